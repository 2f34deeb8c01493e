/*
 * Java peer of a managed activity that forwards onCreate and the two legacy dialog callbacks to
 * native methods bound at class load. The static registration must come before any call, and the
 * constructors activate the managed object only for this exact class.
 */
package quarorel;

public class ContactUsActivity
	extends quarorel.BaseActivity
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateDialog:(I)Landroid/app/Dialog;:GetOnCreateDialog_IHandler\n" +
			"n_onPrepareDialog:(ILandroid/app/Dialog;)V:GetOnPrepareDialog_ILandroid_app_Dialog_Handler\n" +
			"";
		mono.android.Runtime.register ("LogbookPro.ContactUsActivity, LogbookPro", ContactUsActivity.class, __md_methods);
	}


	public ContactUsActivity ()
	{
		super ();
		if (this.getClass () == ContactUsActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.ContactUsActivity, LogbookPro", "", this, new java.lang.Object[] {  });
	}

	public ContactUsActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		if (this.getClass () == ContactUsActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.ContactUsActivity, LogbookPro", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	/**
	 * Android calls this the first time a dialog with this id is shown and caches the result;
	 * onPrepareDialog then runs before every showing.
	 */
	@Override
	public android.app.Dialog onCreateDialog (int id)
	{
		return n_onCreateDialog (id);
	}

	private native android.app.Dialog n_onCreateDialog (int id);


	@Override
	public void onPrepareDialog (int id, android.app.Dialog dialog)
	{
		n_onPrepareDialog (id, dialog);
	}

	private native void n_onPrepareDialog (int id, android.app.Dialog dialog);

	/**
	 * Created lazily; it is cleared but never set back to null.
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
