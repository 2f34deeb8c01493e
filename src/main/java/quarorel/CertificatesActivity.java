/*
 * Java peer of a managed activity that receives lifecycle and menu callbacks and also
 * shared-preference change notifications; every override only passes its arguments to a native
 * method bound at class load. The registration in the static block must happen before any callback
 * arrives. Each constructor creates the managed counterpart only when the object is exactly this
 * class.
 */
package quarorel;

public class CertificatesActivity
	extends quarorel.BaseActivity
	implements
		android.content.SharedPreferences.OnSharedPreferenceChangeListener
{
	public static final String __md_methods;
	static {
		// The preference-change entry has a fourth field naming the managed invoker type for the
		// listener interface, because that method comes from an implemented interface rather than
		// from the superclass.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onResume:()V:GetOnResumeHandler\n" +
			"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onOptionsItemSelected:(Landroid/view/MenuItem;)Z:GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler\n" +
			"n_onPrepareOptionsMenu:(Landroid/view/Menu;)Z:GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler\n" +
			"n_onSharedPreferenceChanged:(Landroid/content/SharedPreferences;Ljava/lang/String;)V:GetOnSharedPreferenceChanged_Landroid_content_SharedPreferences_Ljava_lang_String_Handler:Android.Content.ISharedPreferencesOnSharedPreferenceChangeListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("LogbookPro.CertificatesActivity, LogbookPro", CertificatesActivity.class, __md_methods);
	}


	public CertificatesActivity ()
	{
		super ();
		if (this.getClass () == CertificatesActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificatesActivity, LogbookPro", "", this, new java.lang.Object[] {  });
	}

	public CertificatesActivity (int contentLayoutId)
	{
		super (contentLayoutId);
		// Activation passes contentLayoutId as the managed Int32 argument; an instance of a
		// subclass skips this step.
		if (this.getClass () == CertificatesActivity.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificatesActivity, LogbookPro", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}


	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}

	private native void n_onCreate (android.os.Bundle savedInstanceState);


	@Override
	public void onResume ()
	{
		n_onResume ();
	}

	private native void n_onResume ();


	@Override
	public boolean onCreateOptionsMenu (android.view.Menu menu)
	{
		return n_onCreateOptionsMenu (menu);
	}

	private native boolean n_onCreateOptionsMenu (android.view.Menu menu);


	@Override
	public boolean onOptionsItemSelected (android.view.MenuItem item)
	{
		return n_onOptionsItemSelected (item);
	}

	private native boolean n_onOptionsItemSelected (android.view.MenuItem item);


	@Override
	public boolean onPrepareOptionsMenu (android.view.Menu menu)
	{
		return n_onPrepareOptionsMenu (menu);
	}

	private native boolean n_onPrepareOptionsMenu (android.view.Menu menu);


	/**
	 * Android calls this only after this object has been registered as a listener on a
	 * SharedPreferences instance; key names the changed entry and is forwarded unchanged.
	 */
	@Override
	public void onSharedPreferenceChanged (android.content.SharedPreferences preferences, java.lang.String key)
	{
		n_onSharedPreferenceChanged (preferences, key);
	}

	private native void n_onSharedPreferenceChanged (android.content.SharedPreferences preferences, java.lang.String key);

	/**
	 * Strong references held for the managed peer; the list is created on first use.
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
