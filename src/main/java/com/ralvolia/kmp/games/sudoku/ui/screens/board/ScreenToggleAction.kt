package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

// Each variant notifies callbackOwner, then sets the state of its screen to true.
class ScreenToggleAction(
    val callbackOwner: HapticFeedback,
    val screenState: MutableState<Boolean>,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        // type names the screen that owns screenState (0 the Sudoku game, 1 the Sudoku home, 2
        // and 3 the BranoLin game, any other the word puzzle); each one's state is set the same
        // way. callbackOwner is notified first, and only then is the state set.
        callbackOwner.performHapticFeedback(HapticFeedbackType.LongPress)
        screenState.value = true
    }
}
