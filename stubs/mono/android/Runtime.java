package mono.android;

/**
 * Stand-in for the managed runtime. register binds each listed native method of a class to the C
 * bridge (runtime.c), which hands every call to invoke. A call runs the handler that the host
 * supplied for the managed type and handler name, or else the Java base method of the same name
 * without "n_", as a managed override that calls its base would.
 */
public class Runtime
{
	static {
		java.lang.System.loadLibrary ("runtimestub");
	}

	// "class.name descriptor" of each bound native, to "managed type:handler"
	private static final java.util.Map<java.lang.String, java.lang.String> bound = new java.util.concurrent.ConcurrentHashMap<> ();
	private static final java.util.Map<java.lang.String, java.util.function.BiFunction<java.lang.Object, java.lang.Object[], java.lang.Object>> handlers = new java.util.concurrent.ConcurrentHashMap<> ();

	// Binds name, of signature sig, in cls to the C function for shape; false where there is none.
	private static native boolean bind (java.lang.Class<?> cls, java.lang.String name, java.lang.String sig, java.lang.String shape);

	/**
	 * Each entry is "name:JNI signature:handler" with an optional fourth invoker field, one a line;
	 * the list ends with an empty string. An entry that cannot be bound fails here.
	 */
	public static void register (java.lang.String managedType, java.lang.Class<?> cls, java.lang.String methods)
	{
		for (java.lang.String entry : methods.split ("\n")) {
			if (entry.isEmpty ())
				continue;
			java.lang.String[] field = entry.split (":", 4);
			// One letter a type, return first: "(ILandroid/app/Dialog;)V" has the shape "VIL".
			java.lang.String shape = field [1].replaceAll ("L[^;]*;", "L").replaceAll ("^\\((.*)\\)(.)$", "$2$1");
			if (!bind (cls, field [0], field [1], shape))
				throw new java.lang.IllegalArgumentException (cls.getName () + ": cannot bind " + entry);
			bound.put (cls.getName () + "." + field [0] + field [1], managedType + ":" + field [2]);
		}
	}

	/** The host's part: the managed handler for managedType's handler name, or null to remove it. */
	public static void handle (java.lang.String managedType, java.lang.String handler, java.util.function.BiFunction<java.lang.Object, java.lang.Object[], java.lang.Object> code)
	{
		if (code == null)
			handlers.remove (managedType + ":" + handler);
		else
			handlers.put (managedType + ":" + handler, code);
	}

	// Called by the C bridge with the arguments of the bound native, whose frame is the nearest
	// native one on the stack.
	static java.lang.Object invoke (java.lang.Object self, java.lang.Object[] args) throws java.lang.Throwable
	{
		java.lang.StackWalker.StackFrame frame = java.lang.StackWalker.getInstance (java.lang.StackWalker.Option.RETAIN_CLASS_REFERENCE)
			.walk (s -> s.filter (java.lang.StackWalker.StackFrame::isNativeMethod).findFirst ()).get ();
		java.lang.Class<?> cls = frame.getDeclaringClass ();
		java.lang.String key = bound.get (cls.getName () + "." + frame.getMethodName () + frame.getDescriptor ());
		java.util.function.BiFunction<java.lang.Object, java.lang.Object[], java.lang.Object> handler = handlers.get (key);
		java.lang.invoke.MethodType type = frame.getMethodType ();
		java.lang.Object result;
		if (handler != null) {
			result = handler.apply (self, args);
		} else {
			java.lang.invoke.MethodHandle base;
			try {
				base = java.lang.invoke.MethodHandles.privateLookupIn (cls, java.lang.invoke.MethodHandles.lookup ())
					.findSpecial (cls.getSuperclass (), frame.getMethodName ().substring (2), type, cls);
			} catch (java.lang.ReflectiveOperationException e) {
				throw new java.lang.UnsupportedOperationException (key + ": no managed handler and no Java base method", e);
			}
			result = base.bindTo (self).invokeWithArguments (args);
		}
		if (result == null && type.returnType ().isPrimitive () && type.returnType () != void.class)
			throw new java.lang.NullPointerException (key + " returned null for " + type.returnType ());
		return result;
	}
}
