// Stand-in for ViewPager's ItemInfo (androidx.viewpager.widget.ViewPager$ItemInfo), which the
// library keeps package-private, so no code outside its package can name it: only the member that
// ItemComparator's kind 6 reads, the page position (b).
package androidx.viewpager.widget

class b_2(@JvmField val b: Int)
