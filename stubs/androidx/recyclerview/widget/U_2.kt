// Stand-in for RecyclerView's NestedAdapterWrapper (androidx.recyclerview.widget.NestedAdapterWrapper),
// which the library keeps package-private, so no code outside its package can name it: only the
// member that androidx.work.impl.model.m_2's kind 5 reads: the wrapped adapter (c).
package androidx.recyclerview.widget

class U_2(@JvmField val c: RecyclerView.Adapter<*>)
