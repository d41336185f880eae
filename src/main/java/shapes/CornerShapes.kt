package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The rounded shapes that the games clip their cards, cells and buttons with.
 */
object CornerShapes {
    val circle: Shape = CircleShape

    /** Corners of [percent] percent of the shorter side. */
    fun rounded(percent: Int): Shape = RoundedCornerShape(percent)

    /** Corners of [radius] dp. */
    fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
