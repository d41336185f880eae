/*
 * Handles the all-apps sheet's state changes. One-shot actions stored on the container run and are
 * cleared on hide and on expand, and sliding updates the arrow and the system bars.
 */
package launcher.allapps.ui

import android.view.View
import app.sheet.TagSheetCallback
import easy.launcher.allapps.view.AllAppsContainerView

class AllAppsSheetCallback(val container: AllAppsContainerView): TagSheetCallback() {
    override val tag: String = "all_apps_container"

    override fun onHidden(bottomSheet: View) {
        container.pendingAction?.invoke()
        container.pendingAction = null
    }



    override fun onExpanded(bottomSheet: View) {
        val callback = container.pendingExpandAction
        callback?.invoke()
        container.pendingExpandAction = null

    }

    override fun onSlideOffsetChanged(bottomSheet: View, previousOffset: Float, slideOffset: Float) {
        // For example, offset 1 gives 0 degrees, offset 0.5 gives 90 and offset 0 gives 180.
        container.binding.expandArrow.rotationX = (1f - slideOffset) * 180
        container.updateSystemBarsAppearance()
    }
}
