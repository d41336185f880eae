package app.ui.support

/**
 * A view's padding on each edge, taken before any window inset is added to it.
 */
data class EdgePaddings(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
)
