/*
 * Java peer of a managed TableLayout-based view that overrides no callbacks. Registration uses an
 * empty method table, and the two constructors differ only in whether XML attributes are passed
 * on.
 */
package quarorel;

public class DateTimeControl
	extends android.widget.TableLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("LogbookPro.DateTimeControl, LogbookPro", DateTimeControl.class, __md_methods);
	}


	public DateTimeControl (android.content.Context context)
	{
		super (context);
		if (this.getClass () == DateTimeControl.class)
			mono.android.TypeManager.Activate ("LogbookPro.DateTimeControl, LogbookPro", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	/**
	 * This is the inflater constructor; context and attrs are passed in the same order as the
	 * colon-separated signature string lists them.
	 */
	public DateTimeControl (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (this.getClass () == DateTimeControl.class)
			mono.android.TypeManager.Activate ("LogbookPro.DateTimeControl, LogbookPro", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clears the held references without discarding the list, so later adds reuse the same list.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
