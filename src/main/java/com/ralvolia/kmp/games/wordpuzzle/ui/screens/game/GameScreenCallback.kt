package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import cafe.adriel.voyager.navigator.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which of the shared callback bodies runs
internal class GameScreenCallback(private val primary: Any, private val kind: Int, private val secondary: Any, private val tertiary: Any) : Function0<Any?> {
    /**
     * Argument roles shift with kind. In the default branch, secondary is the Navigator and
     * tertiary the view model, the reverse of kind 1.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val block = WinSaveBlock(secondary as MutableState<*>, tertiary as String)
            (primary as CoroutineScope).launch(block = block)
            Unit
        }
        1 -> WordPuzzleScreen.handleNavigation(primary as Navigator, secondary as WordPuzzleScreenViewModel, tertiary as WordPuzzleScreen)
        else -> {
            (primary as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            (tertiary as WordPuzzleScreenViewModel).saveGame()
            (secondary as Navigator).pop()
            Unit
        }
    }
}
