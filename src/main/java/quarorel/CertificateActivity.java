/*
 * Java-side peer of an activity whose logic lives in managed code: each Android callback it
 * overrides passes its arguments unchanged to a private native method, and the managed handler for
 * that method is bound when the class loads. The static block must run before any of those native
 * methods is called, because it registers the method table with the Mono runtime. The constructors
 * then create the matching managed object. Apart from this forwarding, the class only keeps a list
 * of objects reachable on behalf of the managed side.
 */
package quarorel;

public class CertificateActivity
	extends quarorel.BaseActivity
{
	public static final String __md_methods;
	static {
		// Each line has the form name:JNI signature:handler and ends with a newline; the trailing
		// empty string only closes the concatenation. A native method missing from this table
		// would have no binding, so calling it would fail.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onCreateDialog:(I)Landroid/app/Dialog;:GetOnCreateDialog_IHandler\n" +
			"n_onPrepareDialog:(ILandroid/app/Dialog;)V:GetOnPrepareDialog_ILandroid_app_Dialog_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onBackPressed:()V:GetOnBackPressedHandler\n" +
			"n_onKeyDown:(ILandroid/view/KeyEvent;)Z:GetOnKeyDown_ILandroid_view_KeyEvent_Handler\n" +
			"";
		// Binds the table above to the managed type named in the first argument; this runs once,
		// when the class is initialised.
		mono.android.Runtime.register ("LogbookPro.CertificateActivity, LogbookPro", CertificateActivity.class, __md_methods);
	}


	public CertificateActivity ()
	{
		super ();
		// The exact-class check skips activation for Java subclasses, which activate their own
		// managed type in their own constructors. The empty signature string selects the managed
		// parameterless constructor.
		if (this.getClass () == CertificateActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificateActivity, LogbookPro", "", this, new java.lang.Object[] {  });
	}

	public CertificateActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Works like the default constructor, but the signature string picks the managed
		// constructor that takes one Int32, and contentLayoutId is passed through to it.
		if (this.getClass () == CertificateActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificateActivity, LogbookPro", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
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
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	@Override
	public boolean onPrepareOptionsMenu (android.view.Menu menu)
	{
		return n_onPrepareOptionsMenu (menu);
	}

	private native boolean n_onPrepareOptionsMenu (android.view.Menu menu);


	@Override
	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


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


	@Override
	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}

	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);


	@Override
	public void onBackPressed ()
	{
		n_onBackPressed ();
	}

	private native void n_onBackPressed ();


	@Override
	public boolean onKeyDown (int keyCode, android.view.KeyEvent event)
	{
		return n_onKeyDown (keyCode, event);
	}

	private native boolean n_onKeyDown (int keyCode, android.view.KeyEvent event);

	/**
	 * Lazily created list of objects held strongly so that they stay reachable from Java while the
	 * managed side needs them; it is null until the first add.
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
		// Clearing drops the references but keeps the list object; if nothing was ever added,
		// there is nothing to clear.
		if (refList != null)
			refList.clear ();
	}
}
