/*
 * Hosts a search bar scrim and a view pager, both found by id once inflation finishes. It pads
 * itself by the left and right system-bar insets and passes the scrim's insets to a
 * CallbackDispatcher. During layout the scrim is pinned to the top, at least as tall as the search
 * bar plus the status bar plus two widget spacings, while the pager gets the full bounds passed to
 * onLayout.
 */
package easy.launcher.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import app.callbacks.CallbackDispatcher
import easy.launcher.Dimens
import easy.launcher.IdRes

class LauncherPagerLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

  lateinit var searchBarScrim: View
  lateinit var viewPager: ViewPager

  init {
    // keep the content clear of the side system bars
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
      val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
      // Only the horizontal padding follows the insets, and top and bottom keep their current
      // values. The insets are returned unconsumed so children still receive them.
      setPadding(bars.left, paddingTop, bars.right, paddingBottom)
      insets
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    // Both ids must exist in the inflated layout, or the non-null assertions throw here.
    searchBarScrim = findViewById<View>(IdRes.search_bar_scrim)!!
    viewPager = findViewById<ViewPager>(IdRes.view_pager)!!
    // The scrim takes the status bar's height and tells the pages their insets (onScrolled).
    ViewCompat.setOnApplyWindowInsetsListener(searchBarScrim, CallbackDispatcher(this, 0))
  }

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    val l1 = paddingLeft + ((searchBarScrim.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0)
    val r1 =
      measuredWidth - paddingRight - ((searchBarScrim.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0)
    val b1 = searchBarScrim.measuredHeight
    val resId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
    // Reads the platform status bar height, or 0 when the platform has no such dimen.
    val statusBarHeight = if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    val searchBarScrimHeight = resources.getDimensionPixelSize(Dimens.workspace_search_bar_height) + statusBarHeight
    val searchBarCombinedHeight = searchBarScrimHeight + (2 * resources.getDimensionPixelSize(Dimens.workspace_widget_spacing))
    // The height is the larger of the measured and combined heights: for example, a 48px bar, a
    // 24px status bar and 8px spacing give at least 88px.
    searchBarScrim.layout(l1, 0, r1, b1.coerceAtLeast(searchBarCombinedHeight))

    viewPager.layout(l, t, r, b)
  }

  private companion object {
    const val DEFAULT_VALUE = 0
  }
}
