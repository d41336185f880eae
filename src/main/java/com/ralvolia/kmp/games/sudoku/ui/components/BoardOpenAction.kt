package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import com.ralvolia.kmp.games.sudoku.ui.screens.board.BoardEvent
import com.ralvolia.kmp.games.sudoku.ui.screens.board.TogglePlayPauseEvent

/**
 * Two-argument callback whose Int and Boolean arguments are ignored.
 */
class BoardOpenAction(
    val controller: HapticFeedback,
    val onNavigate: (BoardEvent) -> Unit,
) : (Int, Boolean) -> Unit {
    override fun invoke(p1: Int, p2: Boolean) {
        // The haptic pulse runs before TogglePlayPauseEvent is sent to onNavigate.
        controller.performHapticFeedback(HapticFeedbackType.LongPress)
        onNavigate(TogglePlayPauseEvent.INSTANCE)
    }
}
