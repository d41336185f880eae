// Stand-in for RecyclerView's GapWorker.Task (androidx.recyclerview.widget.GapWorker$Task), which
// the library keeps package-private, so no code outside its package can name it: only the members
// that ItemComparator's kind 5 reads: immediate (a), viewVelocity (b), distanceToItem (c) and
// view (d).
package androidx.recyclerview.widget

class B_2(
    @JvmField val a: Boolean,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: RecyclerView?,
)
