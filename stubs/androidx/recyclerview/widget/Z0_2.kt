// Stand-in for RecyclerView's ViewTypeStorage.ViewTypeLookup (androidx.recyclerview.widget.ViewTypeStorage$ViewTypeLookup),
// which the library keeps package-private, so no code outside its package can implement it: only
// the members that androidx.work.impl.model.m_2's kind 5 implements: globalToLocal (d) and
// localToGlobal (e).
package androidx.recyclerview.widget

interface Z0_2 {
    fun d(globalType: Int): Int

    fun e(localType: Int): Int
}
