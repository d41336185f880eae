/*
 * Clamps each slide offset to 0..1. Subclasses get onInterpolatedSlide only when the clamped value
 * differs from the last one, along with the SlideInterpolator's output for it. By default,
 * expanded and hidden events do nothing.
 */
package app.sheet

import android.view.View
import app.anim.SlideInterpolator
import kotlin.ranges.coerceIn

abstract class BaseSheetCallback(final override val tag: String) : TagSheetCallback() {

    @JvmField
    var lastOffset: Float = 0f

    @JvmField
    val interpolator = SlideInterpolator()

    final override fun onSlideOffsetChanged(bottomSheet: View, previousOffset: Float, newOffset: Float) {
        val safeNewOffset: Float = newOffset.coerceIn(0f, 1f)
        // lastOffset starts at 0, so a first offset of 0, or any negative one, gives no callback.
        if (safeNewOffset != lastOffset) {
            val interpolatedOffset: Float = interpolator.getInterpolation(safeNewOffset)
            onInterpolatedSlide(safeNewOffset, interpolatedOffset)
        }
        lastOffset = safeNewOffset
    }

    abstract fun onInterpolatedSlide(offset: Float, interpolatedOffset: Float)

    override fun onExpanded(bottomSheet: View) {}

    override fun onHidden(bottomSheet: View) {}
}
