/*
 * A ViewPager whose touch handling swallows any exception thrown by the base implementation and
 * reports that event as unhandled.
 */
package easy.launcher.workspace

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class WorkspaceViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    override fun onTouchEvent(event: MotionEvent?): Boolean = runCatching {
        super.onTouchEvent(event)
    }.getOrDefault(false)
}
