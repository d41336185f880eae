/*
 * Mirrors a bottom sheet's slide progress onto the sheet's alpha and the given behavior's expanded
 * ratio, and ignores state changes.
 */
package app.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import easy.launcher.allapps.behavior.AllAppsBottomSheetBehavior

class AllAppsSheetCallback(@JvmField val behavior: AllAppsBottomSheetBehavior<*>) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The offset is used as is, so at 0.5 the sheet is half transparent and the ratio is 0.5.
        bottomSheet.alpha = slideOffset
        behavior.expandedRatio = slideOffset
    }
}
