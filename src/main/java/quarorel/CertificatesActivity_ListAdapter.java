/*
 * Feeds a RecyclerView and its filtering from the managed side. Each Adapter and Filterable
 * callback calls its private native n_ twin, which registration binds to the runtime, so the
 * result comes from the handler registered for this managed type. Construction activates a peer
 * only for this exact class, and the reference list keeps objects reachable for that peer until it
 * is cleared.
 */
package quarorel;

/**
 * Adapter of the certificates list. Counting, making and binding rows and handing out the filter
 * all run in native code.
 */
public class CertificatesActivity_ListAdapter
	extends androidx.recyclerview.widget.RecyclerView.Adapter
	implements
		mono.android.IGCUserPeer,
		android.widget.Filterable
{
	public static final String __md_methods;
	static {
		// getFilter comes from an interface, so its entry names an invoker type.
		__md_methods = 
			"n_getItemCount:()I:GetGetItemCountHandler\n" +
			"n_onCreateViewHolder:(Landroid/view/ViewGroup;I)Landroidx/recyclerview/widget/RecyclerView$ViewHolder;:GetOnCreateViewHolder_Landroid_view_ViewGroup_IHandler\n" +
			"n_onBindViewHolder:(Landroidx/recyclerview/widget/RecyclerView$ViewHolder;I)V:GetOnBindViewHolder_Landroidx_recyclerview_widget_RecyclerView_ViewHolder_IHandler\n" +
			"n_getFilter:()Landroid/widget/Filter;:GetGetFilterHandler:Android.Widget.IFilterableInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("LogbookPro.CertificatesActivity+ListAdapter, LogbookPro", CertificatesActivity_ListAdapter.class, __md_methods);
	}


	public CertificatesActivity_ListAdapter ()
	{
		super ();
		if (this.getClass () == CertificatesActivity_ListAdapter.class)
			mono.android.TypeManager.Activate ("LogbookPro.CertificatesActivity+ListAdapter, LogbookPro", "", this, new java.lang.Object[] {  });
	}


	@Override
	public int getItemCount ()
	{
		// With no handler this call throws UnsupportedOperationException, since getItemCount has
		// no concrete base method in RecyclerView.Adapter; a handler that returns null is rejected
		// with NullPointerException because the return type is int.
		return n_getItemCount ();
	}

	private native int n_getItemCount ();


	@Override
	public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder (android.view.ViewGroup parent, int viewType)
	{
		return n_onCreateViewHolder (parent, viewType);
	}

	private native androidx.recyclerview.widget.RecyclerView.ViewHolder n_onCreateViewHolder (android.view.ViewGroup parent, int viewType);


	@Override
	public void onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position)
	{
		n_onBindViewHolder (holder, position);
	}

	private native void n_onBindViewHolder (androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position);


	@Override
	public android.widget.Filter getFilter ()
	{
		return n_getFilter ();
	}

	private native android.widget.Filter n_getFilter ();

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is made on first use, so clearing before any add does nothing and leaves
		// refList null.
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
