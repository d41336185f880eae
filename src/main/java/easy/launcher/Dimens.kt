/*
 * Exposes four dimension resource ids as compile-time constants, so Kotlin callers can use them in
 * annotations and `when` branches.
 */
package easy.launcher

/**
 * Dimension resources of the app.
 */
object Dimens {
    /**
     * Each value is a resource id, not a size; a caller resolves it against resources to get
     * pixels.
     */
    const val workspace_search_bar_height = R.dimen.workspace_search_bar_height
    const val workspace_widget_spacing = R.dimen.workspace_widget_spacing
    const val popup_item_spacing = R.dimen.popup_item_spacing
    const val widget_corner_radius = R.dimen.widget_corner_radius
}
