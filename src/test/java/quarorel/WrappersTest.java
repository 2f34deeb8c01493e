/*
 * Drives the activities, the list adapter, its filter and view holder, and the custom views
 * through the wrappers. Lambdas registered through handle answer for the managed side and record
 * what they received in seen. The last tests check the runtime rules directly: only listed natives
 * are bound, activation happens once for the exact class with matching types, and a callback with
 * neither handler nor base throws.
 */
package quarorel;

/**
 * One test a screen or part, through the wrappers as the app joins them and the stand-in runtime,
 * then one a rule that they rest on. Where a callback has no Java base, the test plays the managed
 * side.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class WrappersTest
{
	// Managed type names as the wrappers register them; a handler fires only when its type and
	// handler name match the registration exactly.
	static final String CERTIFICATE = "LogbookPro.CertificateActivity, LogbookPro";
	static final String CERTIFICATES = "LogbookPro.CertificatesActivity, LogbookPro";
	static final String ADAPTER = "LogbookPro.CertificatesActivity+ListAdapter, LogbookPro";
	static final String FILTER = "LogbookPro.CertificatesActivity+ListAdapter+ListFilter, LogbookPro";
	static final String MENU = "GetOnCreateOptionsMenu_Landroid_view_Menu_Handler";
	static final int OPTIONS = android.view.Window.FEATURE_OPTIONS_PANEL;

	final android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
	// seen gathers, in call order, what the managed handlers received; handled lists each type and
	// handler pair registered, so unhandle can remove it.
	final java.util.List<java.lang.Object> seen = new java.util.ArrayList<> ();
	final java.util.List<String[]> handled = new java.util.ArrayList<> ();

	void handle (String type, String handler, java.util.function.BiFunction<java.lang.Object, java.lang.Object[], java.lang.Object> code)
	{
		mono.android.Runtime.handle (type, handler, code);
		handled.add (new String[] { type, handler });
	}

	// Passing null to Runtime.handle removes the entry; handlers live in a static map, so without
	// this one test's lambdas would answer the next test's calls.
	@org.junit.After
	public void unhandle ()
	{
		for (String[] h : handled)
			mono.android.Runtime.handle (h [0], h [1], null);
	}

	// Resolves the activity from the manifest and starts it; Robolectric does not enforce that
	// onCreate calls its base, so mCalled tells whether the Android base ran.
	<T extends android.app.Activity> T start (java.lang.Class<T> cls)
	{
		android.content.Intent intent = new android.content.Intent ().setClassName (context, cls.getName ());
		// resolveActivity is null when the manifest does not declare the activity, which fails the
		// test here.
		org.junit.Assert.assertNotNull (context.getPackageManager ().resolveActivity (intent, 0));
		org.robolectric.android.controller.ActivityController<T> controller = org.robolectric.Robolectric.buildActivity (cls, intent).create ();
		org.junit.Assert.assertEquals (true, org.robolectric.util.ReflectionHelpers.getField (controller.get (), "mCalled"));
		return controller.start ().resume ().visible ().get ();
	}

	// Opens the options menu as the window does; the screen's items are in the menu returned.
	android.view.Menu menu (android.app.Activity activity)
	{
		android.view.Menu menu = new org.robolectric.fakes.RoboMenu (context);
		// onCreatePanelMenu for the options panel calls onCreateOptionsMenu, whose handler adds
		// the item and must return true.
		org.junit.Assert.assertTrue (activity.onCreatePanelMenu (OPTIONS, menu));
		return menu;
	}

	@org.junit.Test
	public void certificateScreen ()
	{
		// Each handler records only what this test asserts; the dialog handler returns a Dialog
		// without recording, so the expected list has four entries.
		handle (CERTIFICATE, MENU, (self, a) -> ((android.view.Menu) a [0]).add ("Save") != null);
		handle (CERTIFICATE, "GetOnPrepareOptionsMenu_Landroid_view_Menu_Handler", (self, a) -> seen.add ("prepare"));
		handle (CERTIFICATE, "GetOnOptionsItemSelected_Landroid_view_MenuItem_Handler", (self, a) -> seen.add (((android.view.MenuItem) a [0]).getTitle ()));
		handle (CERTIFICATE, "GetOnCreateDialog_IHandler", (self, a) -> new android.app.Dialog ((android.content.Context) self));
		handle (CERTIFICATE, "GetOnPrepareDialog_ILandroid_app_Dialog_Handler", (self, a) -> seen.add (a [0]));
		handle (CERTIFICATE, "GetOnActivityResult_IILandroid_content_Intent_Handler", (self, a) -> seen.add (a [2]));
		CertificateActivity activity = start (CertificateActivity.class);
		android.view.Menu menu = menu (activity);
		// onPreparePanel calls onPrepareOptionsMenu, recording "prepare" first; selecting the item
		// then records its title "Save".
		activity.onPreparePanel (OPTIONS, null, menu);
		activity.onMenuItemSelected (OPTIONS, menu.getItem (0));
		// showDialog(7) creates the dialog through onCreateDialog and then records the id 7 via
		// onPrepareDialog.
		activity.showDialog (7);
		android.content.Intent result = new android.content.Intent ("done");
		activity.startActivityForResult (new android.content.Intent ("pick"), 3);
		// receiveResult delivers the pending request code 3 with RESULT_OK, so onActivityResult
		// gets result as its third argument, a[2].
		org.robolectric.Shadows.shadowOf (activity).receiveResult (new android.content.Intent ("pick"), android.app.Activity.RESULT_OK, result);
		org.junit.Assert.assertEquals (java.util.List.of ("prepare", "Save", 7, result), seen);
		// No managed handler for the keys: the Android base takes the back key to finish.
		android.view.KeyEvent back = new android.view.KeyEvent (android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
		org.junit.Assert.assertTrue (activity.onKeyDown (android.view.KeyEvent.KEYCODE_BACK, back));
		org.junit.Assert.assertTrue (activity.isFinishing ());
	}

	@org.junit.Test
	public void certificatesScreen ()
	{
		handle (CERTIFICATES, MENU, (self, a) -> ((android.view.Menu) a [0]).add ("Filter") != null);
		handle (CERTIFICATES, "GetOnSharedPreferenceChanged_Landroid_content_SharedPreferences_Ljava_lang_String_Handler", (self, a) -> seen.add (a [1]));
		CertificatesActivity activity = start (CertificatesActivity.class);
		org.junit.Assert.assertEquals (androidx.lifecycle.Lifecycle.State.RESUMED, activity.getLifecycle ().getCurrentState ());
		org.junit.Assert.assertEquals ("Filter", menu (activity).getItem (0).getTitle ());
		android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences (activity);
		// The activity itself is registered as the listener, so its onSharedPreferenceChanged
		// callback reaches the managed handler.
		preferences.registerOnSharedPreferenceChangeListener (activity);
		// commit notifies the listener before the assertion runs, so seen holds the key "currency"
		// once.
		preferences.edit ().putString ("currency", "EUR").commit ();
		org.junit.Assert.assertEquals (java.util.List.of ("currency"), seen);
	}

	@org.junit.Test
	public void contactUsScreen ()
	{
		String type = "LogbookPro.ContactUsActivity, LogbookPro";
		// seen.add always returns true for an ArrayList, so the handler records "create 2" and
		// then returns a new Dialog built on the activity.
		handle (type, "GetOnCreateDialog_IHandler", (self, a) -> seen.add ("create " + a [0]) ? new android.app.Dialog ((android.content.Context) self) : null);
		handle (type, "GetOnPrepareDialog_ILandroid_app_Dialog_Handler", (self, a) -> seen.add ("prepare " + a [0]));
		ContactUsActivity activity = start (ContactUsActivity.class);
		// The first showDialog for an id calls onCreateDialog and then onPrepareDialog, giving the
		// order asserted next.
		activity.showDialog (2);
		org.junit.Assert.assertEquals (java.util.List.of ("create 2", "prepare 2"), seen);
		org.junit.Assert.assertTrue (org.robolectric.shadows.ShadowDialog.getLatestDialog ().isShowing ());
	}

	@org.junit.Test
	public void currencyScreen ()
	{
		handle ("LogbookPro.CurrencyActivity, LogbookPro", MENU, (self, a) -> ((android.view.Menu) a [0]).add ("EUR") != null);
		CurrencyActivity activity = start (CurrencyActivity.class);
		org.junit.Assert.assertEquals ("EUR", menu (activity).getItem (0).getTitle ());
	}

	@org.junit.Test
	public void listFiltering ()
	{
		// With the constraint "PL" the filter keeps ATPL, CPL and PPL and drops IR, because each
		// item is tested with String.contains.
		java.util.List<String> items = java.util.List.of ("ATPL", "CPL", "PPL", "IR");
		// getFilter returns whatever this handler makes; here it is a ListFilter built around the
		// adapter, which records the adapter as its activation argument.
		handle (ADAPTER, "GetGetFilterHandler", (self, a) -> new CertificatesActivity_ListAdapter_ListFilter ((CertificatesActivity_ListAdapter) self));
		handle (FILTER, "GetPerformFiltering_Ljava_lang_CharSequence_Handler", (self, a) -> {
			// FilterResults is protected to Filter's subclasses: made and read here by reflection.
			java.lang.Object results = org.robolectric.util.ReflectionHelpers.newInstance (org.robolectric.util.ReflectionHelpers.loadClass (context.getClassLoader (), "android.widget.Filter$FilterResults"));
			org.robolectric.util.ReflectionHelpers.setField (results, "values", items.stream ().filter (item -> item.contains ((CharSequence) a [0])).toList ());
			seen.add (java.lang.Thread.currentThread ());
			return results;
		});
		// Each seen.add returns true, so the && chain records the constraint, the filtered values
		// and the publishing thread, in that order.
		handle (FILTER, "GetPublishResults_Ljava_lang_CharSequence_Landroid_widget_Filter_FilterResults_Handler",
			(self, a) -> seen.add (a [0]) && seen.add (org.robolectric.util.ReflectionHelpers.getField (a [1], "values")) && seen.add (java.lang.Thread.currentThread ()));
		CertificatesActivity_ListAdapter adapter = new CertificatesActivity_ListAdapter ();
		android.widget.Filter filter = adapter.getFilter ();
		org.junit.Assert.assertSame (adapter, mono.android.TypeManager.peer (filter).args () [0]);
		// Robolectric's shadow filters on the caller's thread; the Android base uses a worker.
		org.robolectric.shadow.api.Shadow.directlyOn (filter, android.widget.Filter.class, "filter",
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (CharSequence.class, "PL"),
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (android.widget.Filter.FilterListener.class, null));
		// The filter's worker runs on a looper whose thread is named "Filter"; idling it runs
		// performFiltering and posts the results to the main looper, which the next line idles to
		// run publishResults.
		for (android.os.Looper looper : org.robolectric.shadows.ShadowLooper.getAllLoopers ())
			if (looper.getThread ().getName ().equals ("Filter"))
				org.robolectric.Shadows.shadowOf (looper).idle ();
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		// Four entries: the worker thread from performFiltering, then "PL", the list [ATPL, CPL,
		// PPL] and the test's own thread from publishResults.
		org.junit.Assert.assertEquals (4, seen.size ());
		org.junit.Assert.assertEquals ("Filter", ((java.lang.Thread) seen.get (0)).getName ());
		org.junit.Assert.assertEquals (java.util.List.of ("PL", java.util.List.of ("ATPL", "CPL", "PPL"), java.lang.Thread.currentThread ()), seen.subList (1, 4));
	}

	@org.junit.Test
	public void listRows ()
	{
		// The holder wraps a TextView made with the parent's context, so the bind handler can set
		// its text.
		handle (ADAPTER, "GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler",
			(self, a) -> new CertificatesActivity_ListViewHolder (new android.widget.TextView (((android.view.View) a [0]).getContext ())));
		// onBindViewHolder returns void, so the handler returns null; the void return type keeps
		// that null from being rejected.
		handle (ADAPTER, "GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler",
			(self, a) -> { ((android.widget.TextView) ((androidx.recyclerview.widget.RecyclerView.ViewHolder) a [0]).itemView).setText ("row " + a [1]); return null; });
		CertificatesActivity_ListAdapter adapter = new CertificatesActivity_ListAdapter ();
		// createViewHolder and bindViewHolder are the public RecyclerView entry points that call
		// onCreateViewHolder and onBindViewHolder, so position 4 becomes "row 4".
		androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder (new android.widget.FrameLayout (context), 0);
		adapter.bindViewHolder (holder, 4);
		org.junit.Assert.assertEquals ("row 4", ((android.widget.TextView) holder.itemView).getText ().toString ());
		mono.android.TypeManager.Peer peer = mono.android.TypeManager.peer (holder);
		org.junit.Assert.assertEquals ("LogbookPro.CertificatesActivity+ListViewHolder, LogbookPro", peer.type ());
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { holder.itemView }, peer.args ());
	}

	@org.junit.Test
	public void controls ()
	{
		android.util.AttributeSet attrs = org.robolectric.Robolectric.buildAttributeSet ().build ();
		// The first three use the one-argument constructors and the last three the two-argument
		// ones, so index 3 is where the expected arguments change from {context} to {context,
		// attrs}.
		android.view.View[] made = { new CurrencyControl (context), new DateEdit (context), new DateTimeControl (context),
			new CurrencyControl (context, attrs), new DateEdit (context, attrs), new DateTimeControl (context, attrs) };
		for (int i = 0; i < made.length; i++) {
			mono.android.TypeManager.Peer peer = mono.android.TypeManager.peer (made [i]);
			org.junit.Assert.assertEquals ("LogbookPro." + made [i].getClass ().getSimpleName () + ", LogbookPro", peer.type ());
			org.junit.Assert.assertArrayEquals (i < 3 ? new java.lang.Object[] { context } : new java.lang.Object[] { context, attrs }, peer.args ());
		}
	}

	@org.junit.Test
	public void peerReferences ()
	{
		CertificatesActivity_ListAdapter adapter = new CertificatesActivity_ListAdapter ();
		mono.android.IGCUserPeer[] peers = { new BaseActivity (), new CertificateActivity (), new CertificatesActivity (),
			new ContactUsActivity (), new CurrencyActivity (), adapter, new CertificatesActivity_ListAdapter_ListFilter (adapter),
			new CertificatesActivity_ListViewHolder (new android.view.View (context)), new CurrencyControl (context),
			new DateEdit (context), new DateTimeControl (context) };
		for (mono.android.IGCUserPeer peer : peers) {
			java.lang.Object held = new java.lang.Object ();
			peer.monodroidAddReference (held);
			org.junit.Assert.assertEquals (java.util.List.of (held), org.robolectric.util.ReflectionHelpers.getField (peer, "refList"));
			peer.monodroidClearReferences ();
			// After clear the list is empty but not null, because the add above created it.
			org.junit.Assert.assertEquals (java.util.List.of (), org.robolectric.util.ReflectionHelpers.getField (peer, "refList"));
		}
	}

	// Two natives, of which the next test registers only n_listed, so only that one is bound.
	static class Unlisted
	{
		private native void n_listed ();
		private native void n_unlisted ();
	}

	@org.junit.Test
	public void onlyListedNativesAreBound ()
	{
		mono.android.Runtime.register ("Test.Unlisted, Test", Unlisted.class, "n_listed:()V:GetListedHandler\n");
		handle ("Test.Unlisted, Test", "GetListedHandler", (self, a) -> seen.add ("listed"));
		new Unlisted ().n_listed ();
		org.junit.Assert.assertEquals (java.util.List.of ("listed"), seen);
		// n_unlisted was never bound, so the JVM throws UnsatisfiedLinkError when it is called.
		org.junit.Assert.assertThrows (java.lang.UnsatisfiedLinkError.class, () -> new Unlisted ().n_unlisted ());
		// Registering a name the class does not declare fails while binding, with
		// NoSuchMethodError as asserted.
		org.junit.Assert.assertThrows (java.lang.NoSuchMethodError.class, () -> mono.android.Runtime.register ("Test.Unlisted, Test", Unlisted.class, "n_gone:()V:GetGoneHandler\n"));
	}

	@org.junit.Test
	public void activationIsForTheExactClassOnceWithMatchingTypes () throws Exception
	{
		for (java.lang.Class<?> cls : new java.lang.Class<?>[] { CertificateActivity.class, CertificatesActivity.class, ContactUsActivity.class, CurrencyActivity.class }) {
			// The int constructors pass the layout id through, so each peer records its own
			// managed type and args {5}.
			mono.android.TypeManager.Peer peer = mono.android.TypeManager.peer (cls.getConstructor (int.class).newInstance (5));
			org.junit.Assert.assertEquals ("LogbookPro." + cls.getSimpleName () + ", LogbookPro", peer.type ());
			org.junit.Assert.assertArrayEquals (new java.lang.Object[] { 5 }, peer.args ());
		}
		// The anonymous subclass has a class other than DateEdit, so the constructor skips
		// activation and no peer exists.
		org.junit.Assert.assertNull (mono.android.TypeManager.peer (new DateEdit (context) {}));
		DateEdit edit = new DateEdit (context);
		// edit was already activated by its constructor, so a second Activate throws
		// IllegalStateException.
		org.junit.Assert.assertThrows (java.lang.IllegalStateException.class, () -> mono.android.TypeManager.Activate ("LogbookPro.DateEdit, LogbookPro", "Android.Content.Context, Mono.Android", edit, new java.lang.Object[] { context }));
		// An empty signature counts zero types against one argument, so Activate throws
		// IllegalArgumentException before recording any peer.
		org.junit.Assert.assertThrows (java.lang.IllegalArgumentException.class, () -> mono.android.TypeManager.Activate ("LogbookPro.DateEdit, LogbookPro", "", new java.lang.Object (), new java.lang.Object[] { context }));
	}

	@org.junit.Test
	public void callbackWithNeitherHandlerNorBaseFails ()
	{
		// getItemCount has no handler and is abstract in RecyclerView.Adapter, and
		// onSharedPreferenceChanged has no superclass method, so invoke finds no base and throws
		// UnsupportedOperationException.
		org.junit.Assert.assertThrows (java.lang.UnsupportedOperationException.class, () -> new CertificatesActivity_ListAdapter ().getItemCount ());
		org.junit.Assert.assertThrows (java.lang.UnsupportedOperationException.class, () -> new CertificatesActivity ().onSharedPreferenceChanged (null, "currency"));
	}
}
