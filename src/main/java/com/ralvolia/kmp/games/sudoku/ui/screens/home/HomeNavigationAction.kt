/*
 * Performs a long-press haptic and then one navigation step picked by type: it either pushes a
 * Sudoku, BranoLin or word puzzle game screen or pops back. Types 1, 3 and 6 pop. Type 0 starts a
 * random-difficulty Sudoku game.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen

// Each variant notifies callbackOwner, then pushes a game screen or goes back.
class HomeNavigationAction(
    val callbackOwner: HapticFeedback,
    val navigator: Navigator?,
    val type: Int,
) : () -> Unit {
    override fun invoke() {
        callbackOwner.performHapticFeedback(HapticFeedbackType.LongPress)
        // Only types 0 and 1 use a safe call, so with a null navigator they do nothing after the
        // haptic; every other type needs a navigator.
        when (type) {
            0 -> navigator?.push(SudokuGameScreen(GameDifficulty.Random, false, true, false))
            1 -> navigator?.pop()
            2 -> navigator!!.push(BranoLinGameScreen("saved_random_game", true))
            3 -> navigator!!.pop()
            4 -> navigator!!.push(BranoLinGameScreen("random_game", false))
            // Type 5 and any unlisted type (7 and up, or negative) both push WordPuzzleScreen and
            // differ only in the second argument: false here, true for the rest.
            5 -> navigator!!.push(WordPuzzleScreen(true, false, false))
            6 -> navigator!!.pop()
            else -> navigator!!.push(WordPuzzleScreen(true, true, false))
        }
    }
}
