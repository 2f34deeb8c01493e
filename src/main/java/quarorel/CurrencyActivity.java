/*
 * Java peer of a managed activity that has only two callbacks, onCreate and onCreateOptionsMenu,
 * each forwarded to a native method registered in the static block.
 */
package quarorel;

public class CurrencyActivity
	extends quarorel.BaseActivity
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"";
		mono.android.Runtime.register ("LogbookPro.CurrencyActivity, LogbookPro", CurrencyActivity.class, __md_methods);
	}


	public CurrencyActivity ()
	{
		super ();
		if (this.getClass () == CurrencyActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.CurrencyActivity, LogbookPro", "", this, new java.lang.Object[] {  });
	}

	/**
	 * Lets a caller or subclass supply a layout resource id, which reaches both the Java base and
	 * the managed Int32 constructor.
	 */
	public CurrencyActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (this.getClass () == CurrencyActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.CurrencyActivity, LogbookPro", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		// The boolean returned by managed code decides whether Android shows the menu.
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);

	/**
	 * References kept reachable for the managed peer until they are cleared.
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
