package app.graphics

import androidx.core.graphics.ColorUtils

/**
 * Colour helpers of the launcher's screens.
 */
object ColorTools {
    /**
     * The colour with its alpha replaced by the given one (0-255).
     */
    @JvmStatic
    fun applyColor(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, alpha)
}
