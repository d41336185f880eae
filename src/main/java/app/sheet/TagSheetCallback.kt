/*
 * Turns BottomSheetBehavior's callbacks into a tagged interface. Each slide is forwarded with both
 * its previous and new raw offsets, and state changes are narrowed to expanded and hidden events.
 */
package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class TagSheetCallback : BottomSheetBehavior.BottomSheetCallback() {

    @JvmField
    var lastSlideOffset: Float = 0f

    abstract val tag: String

    /**
     * Forwarding before storing lets subclasses see the old value. The first slide reports 0 as
     * previous.
     */
    final override fun onSlide(bottomSheet: View, slideOffset: Float) {
        onSlideOffsetChanged(
            bottomSheet,
            lastSlideOffset,
            slideOffset
        )
        lastSlideOffset = slideOffset
    }

    abstract fun onSlideOffsetChanged(bottomSheet: View, previousOffset: Float, newOffset: Float)

    abstract fun onHidden(bottomSheet: View)

    abstract fun onExpanded(bottomSheet: View)

    final override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Other states, such as collapsed, dragging or settling, are dropped.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> onExpanded(bottomSheet)
            BottomSheetBehavior.STATE_HIDDEN -> onHidden(bottomSheet)
        }
    }
}
