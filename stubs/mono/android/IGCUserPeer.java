package mono.android;

/**
 * Stand-in for the managed runtime's peer interface: a Java object that holds strong references for
 * its managed peer until they are cleared.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
