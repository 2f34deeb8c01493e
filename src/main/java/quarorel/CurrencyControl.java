/*
 * Java peer of a managed view built on TableLayout. It overrides nothing, so its method table is
 * empty, and all behaviour lives in the managed object that the constructors create.
 */
package quarorel;

public class CurrencyControl
	extends android.widget.TableLayout
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("LogbookPro.CurrencyControl, LogbookPro", CurrencyControl.class, __md_methods);
	}


	public CurrencyControl (android.content.Context context)
	{
		super (context);
		if (this.getClass () == CurrencyControl.class)
			mono.android.TypeManager.Activate ("LogbookPro.CurrencyControl, LogbookPro", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	/**
	 * A layout inflater uses this two-argument form when the view appears in XML; the signature
	 * string lists both managed parameter types, separated by a colon.
	 */
	public CurrencyControl (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (this.getClass () == CurrencyControl.class)
			mono.android.TypeManager.Activate ("LogbookPro.CurrencyControl, LogbookPro", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}

	/**
	 * Created when the first reference is added.
	 */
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
