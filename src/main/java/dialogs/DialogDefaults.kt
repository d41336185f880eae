package dialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The frame a games dialog is drawn in: its card's [shape] and an optional [border]. */
data class DialogDecoration(
    val shape: Shape,
    val border: BorderStroke? = null,
)

object DialogDefaults {
    /** A rounded card without a border. */
    val decoration: DialogDecoration = DialogDecoration(shape = RoundedCornerShape(16.dp))
}
