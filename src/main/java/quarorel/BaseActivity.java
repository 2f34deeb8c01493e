/*
 * Gives activities an empty native method list and a managed peer activated only for this exact
 * class; the two reference methods keep objects in a list until it is cleared.
 */
package quarorel;

/**
 * Base of the app's activities. It overrides nothing, and its peer interface gives the activities
 * their reference methods.
 */
public class BaseActivity
	extends androidx.activity.ComponentActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("LogbookPro.BaseActivity, LogbookPro", BaseActivity.class, __md_methods);
	}


	public BaseActivity ()
	{
		super ();
		// Subclass constructors reach here through super and are skipped, so only an exact
		// BaseActivity is activated here; activating one instance twice throws
		// IllegalStateException.
		if (this.getClass () == BaseActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.BaseActivity, LogbookPro", "", this, new java.lang.Object[] {  });
	}

	public BaseActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (this.getClass () == BaseActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.BaseActivity, LogbookPro", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
