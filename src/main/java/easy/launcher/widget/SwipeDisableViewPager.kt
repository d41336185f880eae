/*
 * A ViewPager that neither intercepts nor handles touch events, so a swipe never turns the page
 * and touches go to the page content instead.
 */
package easy.launcher.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeDisableViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return false
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent?): Boolean {
    // Returning false also means the pager does not claim a gesture that its children decline.
    return false
  }
}
