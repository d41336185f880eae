package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel

/**
 * The board's event handler (mode 0); its other role, the dashboard's list (mode 1), moved verbatim
 * to DashboardGamesListLambda. Every cast below holds only for the mode-0 constructor.
 */
@Suppress("UNCHECKED_CAST")
class SudokuBoardLambda : Function1<Any?, Unit> {
    // 0: handles sudoku board events
    @JvmField
    val mode: Int

    @JvmField
    val state: State<*>

    @JvmField
    val callback: Function1<*, *>

    @JvmField
    val owner: Any

    @JvmField
    val config: Any

    @JvmField
    val handler: Any

    @JvmField
    val content: Any

    constructor(
        mutableState: State<PreferencesState>,
        function1: (Boolean) -> Unit,
        gameViewModel: GameViewModel,
        debugModeState: DebugModeState,
        preferencesViewModel: PreferencesViewModel,
        mutableState2: MutableState<BoardEvent>
    ) {
        this.mode = 0
        this.state = mutableState
        this.callback = function1
        this.owner = gameViewModel
        this.config = debugModeState
        this.handler = preferencesViewModel
        this.content = mutableState2
    }

    override fun invoke(obj: Any?) {
        when (this.mode) {
            // Mode 0 expects a board event; the wrong argument type throws ClassCastException.
            0 -> invoke(obj as BoardEvent)
        }
    }

    private fun invoke(boardEvent: BoardEvent) {
        val isHint = boardEvent is InfoEvent
        val gameViewModel = this.owner as GameViewModel
        val function1 = this.callback as (Boolean) -> Unit
        val eventState = this.content as MutableState<BoardEvent>
        if (isHint) {
            // Missing user data or a missing hint action drops the hint silently, with no
            // callback.
            val userData = (this.state.value as PreferencesState).userData ?: return
            val gameAction = userData.getGameAction(Game.ID.SUDOKU, GameAction.Type.HINT) ?: return
            val debugModeState = this.config as DebugModeState
            // With no hints left, infinite power still forwards the event without spending
            // anything; otherwise the hint is stored in the event state and the callback gets
            // true instead of the view model.
            if (gameAction.count <= 0) {
                if (debugModeState.infinitePower) {
                    gameViewModel.onEvent(boardEvent)
                    return
                }
                eventState.value = InfoEvent
                function1.invoke(true)
                return
            }
            if (!debugModeState.infinitePower) {
                // Consume one hint of this action for sudoku
                val gameActions = userData.gameActions.map { action ->
                    if (action.game == Game.ID.SUDOKU && action.action.name == gameAction.action.name) {
                        // Every sudoku entry whose action name matches is decremented, so a count
                        // of 3 becomes 2; entries for other games pass through unchanged.
                        action.copy(count = action.count - 1)
                    } else {
                        action
                    }
                }
                // Preferences are updated before the event is forwarded, so the spent hint is
                // recorded first.
                val revisedUserData = userData.copy(gameActions = gameActions)
                (this.handler as PreferencesViewModel).updateUserData(revisedUserData)
            }
            gameViewModel.onEvent(boardEvent)
            return
        }
        // The second chance after a loss never reaches the view model here; it is only stored
        // and signalled through the callback.
        if (boardEvent is DeleteEvent) {
            eventState.value = DeleteEvent
            function1.invoke(true)
            return
        }
        gameViewModel.onEvent(boardEvent)
    }
}
