// Stand-in for RecyclerView's DiffUtil.Diagonal (androidx.recyclerview.widget.DiffUtil$Diagonal),
// which the library keeps package-private, so no code outside its package can name it: only the
// member that ItemComparator's kind 4 reads, its start on the old list (x, here a).
package androidx.recyclerview.widget

class p_2(@JvmField val a: Int)
