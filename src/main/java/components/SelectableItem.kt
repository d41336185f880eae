package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A list row that shows a checkbox in front of its content while selection is on. The checkbox
 * shows isSelected; a tap on it or on the row goes to onClick, a long press on the row to
 * onLongClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectableItem(
    modifier: Modifier?,
    showSelectable: Boolean,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = (modifier ?: Modifier).combinedClickable(onLongClick = onLongClick, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showSelectable) {
            Checkbox(checked = isSelected, onCheckedChange = { onClick() })
        }
        content()
    }
}
