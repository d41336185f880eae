/*
 * Completes deferred actions chosen by isRefresh, and reads the four constructor slots as
 * different types in each case. Case 0 replays a pending board event on GameViewModel, and case 1
 * applies a word puzzle action. Any other case parses one NTFS extra field record from a zip.
 * Casts fail at once if the slots do not match the case.
 */
package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.game.WordPuzzleScreenViewModel
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import okio.BufferedSource

internal class WordPuzzleScreenAction(
    private val isRefresh: Int,
    private val setIsLoading: Any?,
    private val setIsBusy: Any?,
    private val viewModel: Any?,
    private val composeState: Any?,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(tagName: Any?, actionName: Any?) {
        when (isRefresh) {
            0 -> {
                (setIsLoading as (Boolean) -> Unit)(false)
                (setIsBusy as (Boolean) -> Unit)(false)
                val pendingEvent = (composeState as MutableState<BoardEvent?>).value
                val gameViewModel = viewModel as GameViewModel
                // Only DeleteEvent and InfoEvent are replayed; any other pending value, or null,
                // is dropped after the states are cleared.
                if (pendingEvent == DeleteEvent) {
                    gameViewModel.onEvent(DeleteEvent)
                } else if (pendingEvent == InfoEvent) {
                    gameViewModel.onEvent(InfoEvent)
                }
            }

            1 -> {
                (setIsLoading as (Boolean) -> Unit)(false)
                (setIsBusy as (Boolean) -> Unit)(false)

                val type = (composeState as MutableState<GameAction.Type?>).value
                val wordPuzzleViewModel = viewModel as WordPuzzleScreenViewModel
                if (type is GameAction.Type.HINT) wordPuzzleViewModel.revealHint()
                else if (type is GameAction.Type.BOMB) wordPuzzleViewModel.markRandomLettersWrong()
                else {
                    wordPuzzleViewModel.mutableGame.update { game ->
                        game.copy(
                            hasLost = false,
                            sixthRow = List(5) { null },
                            currentRowIndex = 5
                        )
                    }
                    wordPuzzleViewModel.mutableGame.update { game ->
                        game.copy(
                            hints = emptyList()
                        )
                    }
                    wordPuzzleViewModel.saveGame()
                }
            }

            else -> {
                // Here setIsLoading, viewModel and composeState are Ref.ObjectRef<Long?> outputs,
                // setIsBusy is the source, and any tag other than 1 is skipped without reading.
                val tag = tagName as Int
                val size = actionName as Long
                // NTFS extra attribute tag 0x0001 holds three little-endian longs.
                if (tag == 1) {
                    val firstValue = setIsLoading as Ref.ObjectRef<Long?>
                    if (firstValue.element != null) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
                    }
                    // Three longs of 8 bytes make 24. Both checks run before any read, so a bad
                    // record throws without consuming bytes.
                    if (size != 24L) {
                        throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
                    }
                    val source = setIsBusy as BufferedSource
                    // The three longs fill the refs in slot order: setIsLoading, then viewModel,
                    // then composeState.
                    firstValue.element = source.readLongLe()
                    (viewModel as Ref.ObjectRef<Long?>).element = source.readLongLe()
                    (composeState as Ref.ObjectRef<Long?>).element = source.readLongLe()
                }
            }
        }
    }

}
