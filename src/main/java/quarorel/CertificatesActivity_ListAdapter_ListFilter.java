/*
 * Java peer of a managed filter used by a list adapter. Android's Filter base class calls
 * performFiltering on a worker thread and publishResults on the UI thread, and both calls are
 * forwarded to managed code through native methods. The static block registers those two bindings,
 * and the constructors create the managed object, one of them also handing it the adapter.
 */
package quarorel;

public class CertificatesActivity_ListAdapter_ListFilter
	extends android.widget.Filter
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_performFiltering:(Ljava/lang/CharSequence;)Landroid/widget/Filter$FilterResults;:GetPerformFiltering_Ljava_lang_CharSequence_Handler\n" +
			"n_publishResults:(Ljava/lang/CharSequence;Landroid/widget/Filter$FilterResults;)V:GetPublishResults_Ljava_lang_CharSequence_Landroid_widget_Filter_FilterResults_Handler\n" +
			"";
		mono.android.Runtime.register ("LogbookPro.CertificatesActivity+ListAdapter+ListFilter, LogbookPro", CertificatesActivity_ListAdapter_ListFilter.class, __md_methods);
	}


	public CertificatesActivity_ListAdapter_ListFilter ()
	{
		super ();
		if (this.getClass () == CertificatesActivity_ListAdapter_ListFilter.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificatesActivity+ListAdapter+ListFilter, LogbookPro", "", this, new java.lang.Object[] {  });
	}

	/**
	 * The adapter goes only to the managed constructor, which is chosen by its signature string;
	 * the Java side keeps no field for it.
	 */
	public CertificatesActivity_ListAdapter_ListFilter (quarorel.CertificatesActivity_ListAdapter adapter)
	{
		super ();
		if (this.getClass () == CertificatesActivity_ListAdapter_ListFilter.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificatesActivity+ListAdapter+ListFilter, LogbookPro", "LogbookPro.CertificatesActivity+ListAdapter, LogbookPro", this, new java.lang.Object[] { adapter });
	}


	@Override
	public android.widget.Filter.FilterResults performFiltering (java.lang.CharSequence constraint)
	{
		return n_performFiltering (constraint);
	}

	/**
	 * Whatever the managed code returns becomes the FilterResults that Filter later passes to
	 * publishResults.
	 */
	private native android.widget.Filter.FilterResults n_performFiltering (java.lang.CharSequence constraint);


	@Override
	public void publishResults (java.lang.CharSequence constraint, android.widget.Filter.FilterResults results)
	{
		n_publishResults (constraint, results);
	}

	private native void n_publishResults (java.lang.CharSequence constraint, android.widget.Filter.FilterResults results);

	/**
	 * Holds references on behalf of the managed peer; the list is created lazily.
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
