package pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Pages of the launcher's workspace pager: the pager's own child views as its layout declares them
 * (the negative-one page, the home workspace and the positive-one page), in layout order. The
 * pages are never removed, so nothing is destroyed.
 */
class WorkspacePagerAdapter(private val pager: ViewPager) : PagerAdapter() {

    override fun getCount(): Int = pager.childCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any = pager.getChildAt(position)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
