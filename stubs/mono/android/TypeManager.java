package mono.android;

/**
 * Stand-in for the managed runtime's type manager. Activate makes an instance's managed peer, which
 * here is the record of the managed type and the arguments that it was activated with.
 */
public class TypeManager
{
	public record Peer (java.lang.String type, java.lang.Object[] args) {}

	private static final java.util.Map<java.lang.Object, Peer> peers = java.util.Collections.synchronizedMap (new java.util.WeakHashMap<> ());

	/**
	 * The signature lists the managed argument types, ':'-separated ("" for none), and must match
	 * args in count. An instance is activated once.
	 */
	public static void Activate (java.lang.String type, java.lang.String signature, java.lang.Object instance, java.lang.Object[] args)
	{
		int count = signature.isEmpty () ? 0 : signature.split (":", -1).length;
		if (count != args.length)
			throw new java.lang.IllegalArgumentException (type + ": " + count + " argument types for " + args.length + " arguments");
		if (peers.putIfAbsent (instance, new Peer (type, args)) != null)
			throw new java.lang.IllegalStateException (type + ": the peer is already activated");
	}

	/** The peer that Activate made for instance, or null. */
	public static Peer peer (java.lang.Object instance)
	{
		return peers.get (instance);
	}
}
