/*
 * Resolves four activity classes through the package manager, starts each under Robolectric, fires
 * one callback per screen and prints the class name with the outcome. Lambdas are registered
 * through Runtime.handle before any screen starts, since the runtime looks handlers up at call
 * time by managed type and handler name; the back key has no handler and falls to the Android
 * base.
 */
package quarorel;

/**
 * The start: plays the host under Robolectric. It resolves each screen from the manifest, starts
 * it, drives one callback and prints what came back. The managed side is played only where a
 * callback has no Java base. Run: mvn -q test -Dtest=Start
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Start
{
	@org.junit.Test
	public void start () throws Exception
	{
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		java.util.List<java.lang.Object> keys = new java.util.ArrayList<> ();
		// The handler records the changed key, a[1], so after the commit below keys holds
		// "currency".
		mono.android.Runtime.handle ("LogbookPro.CertificatesActivity, LogbookPro", "GetOnSharedPreferenceChanged_Landroid_content_SharedPreferences_Ljava_lang_String_Handler", (self, a) -> keys.add (a [1]));
		mono.android.Runtime.handle ("LogbookPro.ContactUsActivity, LogbookPro", "GetOnCreateDialog_IHandler", (self, a) -> new android.app.Dialog ((android.content.Context) self));
		mono.android.Runtime.handle ("LogbookPro.CurrencyActivity, LogbookPro", "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler", (self, a) -> ((android.view.Menu) a [0]).add ("EUR") != null);
		for (String name : new String[] { "quarorel.CertificateActivity", "quarorel.CertificatesActivity", "quarorel.ContactUsActivity", "quarorel.CurrencyActivity" }) {
			android.content.Intent intent = new android.content.Intent ().setClassName (context, name);
			// resolveActivity returns null for a class the manifest does not declare, which would
			// throw here before the screen is built.
			android.content.pm.ActivityInfo info = context.getPackageManager ().resolveActivity (intent, 0).activityInfo;
			// setup runs the activity through create, start, resume and visible, so the callbacks
			// below reach a resumed screen.
			android.app.Activity activity = org.robolectric.Robolectric.buildActivity (java.lang.Class.forName (info.name).asSubclass (android.app.Activity.class), intent).setup ().get ();
			String line;
			if (activity instanceof CertificateActivity) {
				activity.onKeyDown (android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent (android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
				line = "back key, finishing: " + activity.isFinishing ();
			} else if (activity instanceof CertificatesActivity) {
				android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences (activity);
				preferences.registerOnSharedPreferenceChangeListener ((CertificatesActivity) activity);
				preferences.edit ().putString ("currency", "EUR").commit ();
				line = "preference changed: " + keys;
			} else if (activity instanceof ContactUsActivity) {
				// showDialog(1, null) calls onCreateDialog, which the handler answers with a new
				// Dialog on the activity, so the printed value is true and the dialog is showing.
				line = "showDialog (1): " + activity.showDialog (1, null) + ", showing: " + org.robolectric.shadows.ShadowDialog.getLatestDialog ().isShowing ();
			} else {
				android.view.Menu menu = new org.robolectric.fakes.RoboMenu (activity);
				line = "options menu: " + activity.onCreatePanelMenu (android.view.Window.FEATURE_OPTIONS_PANEL, menu) + ", " + menu.getItem (0).getTitle ();
			}
			java.lang.System.out.println (info.name + ": " + line);
		}
	}
}
