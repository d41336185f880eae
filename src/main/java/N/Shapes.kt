package N

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * Shapes shared by the game keys and their shadows.
 */
object Shapes {
    /** The same shape as RoundedCornerShape(percent), the keyboard keys' default. */
    fun roundedCorner(percent: Int): Shape = RoundedCornerShape(percent)
}
