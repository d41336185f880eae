/*
 * Turns a challenge tap into navigation, and the handler is itself a function of Challenge, so it
 * can be passed wherever a click callback is expected. Each tap first fires a long-press haptic
 * through dismisser, then pushes a game screen whose lost flag is read from the already loaded
 * home state. The Sudoku branch always opens at Medium difficulty.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeState
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import result.SuccessResult

// kind 0 opens the Sudoku daily challenge; otherwise the word puzzle screen.
class ChallengeClickHandler(
    val dismisser: HapticFeedback,
    val navigator: Navigator?,
    val state: SuccessResult<*>,
    val kind: Int,
) : (Challenge) -> Unit {
    /**
     * kind 0 expects state.data to be a SudokuHomeState, and any other kind expects a
     * WordPuzzleHomeState. A mismatch throws ClassCastException.
     */
    override fun invoke(challenge: Challenge) {
        when (kind) {
            0 ->
                dismisser.performHapticFeedback(HapticFeedbackType.LongPress).also {
                    // With a null navigator this branch only plays the haptic and navigates
                    // nowhere.
                    navigator?.push(
                        SudokuGameScreen(
                            GameDifficulty.Medium,
                            true,
                            false,
                            (state.data as SudokuHomeState).hasLostDailyGame,
                        ),
                    )
                }
            else ->
                dismisser.performHapticFeedback(HapticFeedbackType.LongPress).also {
                    // Here a null navigator throws NullPointerException, after the haptic has
                    // already played.
                    navigator!!.push(
                        WordPuzzleScreen(
                            false,
                            false,
                            (state.data as WordPuzzleHomeState).hasLost,
                        ),
                    )
                }
        }
    }
}
