package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** The shape of the text fields that the screens draw in their top bars. */
object FieldShapes {

    /** Fully rounded ends (the news list's search field). */
    val standard: Shape = CircleShape
}
