/*
 * Java peer of a managed RecyclerView view holder. It overrides nothing, so its method table is
 * empty, and it exists to pair a row view with a managed object.
 */
package quarorel;

public class CertificatesActivity_ListViewHolder
	extends androidx.recyclerview.widget.RecyclerView.ViewHolder
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("LogbookPro.CertificatesActivity+ListViewHolder, LogbookPro", CertificatesActivity_ListViewHolder.class, __md_methods);
	}


	/**
	 * itemView goes both to the Java ViewHolder base and to the managed constructor; subclasses
	 * skip activation.
	 */
	public CertificatesActivity_ListViewHolder (android.view.View itemView)
	{
		super (itemView);
		if (this.getClass () == CertificatesActivity_ListViewHolder.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificatesActivity+ListViewHolder, LogbookPro", "Android.Views.View, Mono.Android", this, new java.lang.Object[] { itemView });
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
