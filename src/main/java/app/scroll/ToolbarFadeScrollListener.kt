/*
 * Fades and slides a toolbar title in as the list's first item scrolls out of view. Until
 * layoutManager is assigned from outside, scrolling changes nothing. The toolbar height is taken
 * on any scroll-state change that finds it still 0. It then sets how far down the title sits while
 * fully hidden.
 */
package app.scroll

import android.graphics.Rect
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import timber.log.Timber

class ToolbarFadeScrollListener(
    val toolbar: MaterialToolbar,
    val toolbarTitle: TextView
) : RecyclerView.OnScrollListener() {

    /**
     * Stays 0 until a scroll-state change, so earlier scrolls never offset the title.
     */
    var toolbarHeight: Float = 0f
    var layoutManager: LinearLayoutManager? = null
    /**
     * Both rects are reused on every scroll callback instead of being allocated per frame.
     */
    val recyclerRect = Rect()
    val itemRect = Rect()

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (toolbarHeight == 0f) {
            toolbarHeight = toolbar.height.toFloat()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        //fade the title in while the first item scrolls out of view
        layoutManager?.run {
            val firstVisibleItemPos = findFirstVisibleItemPosition()
            when {
                firstVisibleItemPos == 0 -> {
                    var percentVisible = 0.0f
                    // If the view isn't found, percentVisible stays 0 and the title is hidden.
                    findViewByPosition(firstVisibleItemPos)?.let { item ->
                        recyclerView.getGlobalVisibleRect(recyclerRect)
                        item.getGlobalVisibleRect(itemRect)
                        // Example: recycler top 200 and item bottom 260 give -60, so the invisible
                        // size is 60. With an item height of 120, percentVisible = 1 - 60/120 =
                        // 0.5. That gives alpha 0.5 and a translation of half the toolbar height.
                        val visibleSizeOfRecycler = recyclerRect.top - itemRect.bottom
                        val invisibleSizeOfItem = -visibleSizeOfRecycler
                        percentVisible = 1 - (invisibleSizeOfItem / item.height.toFloat())
                    }
                    //cap it at 1
                    percentVisible = percentVisible.coerceAtMost(1.0f)
                    toolbarTitle.run {
                        alpha = percentVisible
                        val newTranslation = (1.0f - percentVisible) * toolbarHeight
                        Timber.d("translation y = $newTranslation, percent vis = $percentVisible")
                        translationY = newTranslation
                    }
                }
                // Once the first item has scrolled past, the title is shown fully in place.
                firstVisibleItemPos > 0 -> {
                    toolbarTitle.alpha = 1.0f
                    Timber.d("translation y = 0")
                    toolbarTitle.translationY = 0.0f
                }
                else -> {
                    toolbarTitle.alpha = 0.0f
                    Timber.d("translation y = ${toolbarHeight}")
                    toolbarTitle.translationY = toolbarHeight
                }
            }
        }
    }
}
