package app.ui.spinner

/**
 * A color bar pick: the base color, the shade bar's progress and the alpha bar's progress.
 */
data class ColorValue(
    val color: Int,
    val shade: Int,
    val alpha: Int,
)
