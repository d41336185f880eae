package app.drawing

/**
 * Colour arithmetic shared by the drawing code.
 */
object ColorMath {

    /** Keeps an alpha value inside 0..255. */
    @JvmStatic
    fun clampAlpha(alpha: Int): Int = alpha.coerceIn(0, 255)
}
