package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Click handler that does nothing unless it was built with selected set to true.
 */
class SelectionClickAction(
    val selected: Boolean,
    val controller: HapticFeedback,
    val onSelected: (Int) -> Unit,
    val value: Int,
) : () -> Unit {
    override fun invoke() {
        // When selected, the haptic pulse runs before onSelected receives the value.
        if (selected) {
            controller.performHapticFeedback(HapticFeedbackType.LongPress)
            onSelected(value)
        }
    }
}
