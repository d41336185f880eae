package app.ui.spinner

/**
 * Told the color that a color bar now shows.
 */
interface ColorListener {
    fun onColorChanged(color: Int)
}
