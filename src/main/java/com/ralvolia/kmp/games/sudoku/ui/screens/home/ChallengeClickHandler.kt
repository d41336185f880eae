package com.ralvolia.kmp.games.sudoku.ui.screens.home

import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuGameScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreen
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.WordPuzzleHomeState
import com.ralvolia.kmp.games.sudoku.model.GameDifficulty
import dialogs.AppsLaunchState
import dialogs.ChallengeRepository
import result.SuccessResult

// kind 0 opens the Sudoku daily challenge; otherwise the word puzzle screen.
class ChallengeClickHandler(
    val dismisser: AppsLaunchState,
    val navigator: Navigator?,
    val state: SuccessResult<*>,
    val kind: Int,
) : (Challenge) -> Unit {
    /**
     * kind 0 expects state.data to be a SudokuHomeState, and any other kind expects a
     * WordPuzzleHomeState. dismisser must be a ChallengeRepository. A mismatch throws
     * ClassCastException.
     */
    override fun invoke(challenge: Challenge) {
        when (kind) {
            0 ->
                (dismisser as ChallengeRepository).setState(0).also {
                    // On this path a null navigator skips navigation.
                    navigator?.e(
                        SudokuGameScreen(
                            GameDifficulty.Medium,
                            true,
                            false,
                            (state.data as SudokuHomeState).hasLostDailyGame,
                        ),
                    )
                }
            else ->
                (dismisser as ChallengeRepository).setState(0).also {
                    // On this path a null navigator throws NullPointerException.
                    navigator!!.e(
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
