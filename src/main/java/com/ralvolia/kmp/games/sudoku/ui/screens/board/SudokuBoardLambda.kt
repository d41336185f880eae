package com.ralvolia.kmp.games.sudoku.ui.screens.board

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvolia.feature.mru.appwidget.ComposeLambda
import com.ralvolia.feature.remote.presentation.components.GamesSectionContent
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.minigames.core.ui.components.LazyItemContent
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.GameItemsRenderer

/**
 * One class serves two unrelated roles chosen by mode, and each field holds a different type per
 * mode, so every cast below holds only for the matching constructor.
 */
@Suppress("UNCHECKED_CAST")
class SudokuBoardLambda : Function1<Any?, Unit> {
    // 0: handles sudoku board events, 1: builds the dashboard list content
    @JvmField
    val mode: Int

    @JvmField
    val state: MutableState<*>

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
        mutableState: MutableState<PreferencesState>,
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

    constructor(
        list: List<*>,
        dashboardScreenState: DashboardScreenState,
        componentColors: ComponentColors,
        function1: (String) -> Unit,
        mutableState: MutableState<String>,
        function0: () -> Unit
    ) {
        this.mode = 1
        this.content = list
        this.owner = dashboardScreenState
        this.config = componentColors
        this.callback = function1
        this.state = mutableState
        this.handler = function0
    }

    override fun invoke(obj: Any?) {
        when (this.mode) {
            // Mode 0 expects a board event and any other mode a list scope; the wrong argument
            // type throws ClassCastException.
            0 -> invoke(obj as BoardEvent)
            else -> invoke(obj as LazyListScope)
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

    private fun invoke(lazyListScope: LazyListScope) {
        val dashboardScreenState = this.owner as DashboardScreenState
        // Items are emitted in order: streak card, one item per game, the optional pick card, then
        // the entry card last.
        lazyListScope.item(
            key = "dashboard_streak_card",
            content = composableLambdaInstance(-2009059824, true, ComposeLambda(dashboardScreenState, 3)) as @Composable LazyItemScope.() -> Unit
        )
        val list = this.content as List<*>
        val size = list.size
        val gameItemClick = GameItemsRenderer(list, this.config as ComponentColors, this.callback as (String) -> Unit)
        lazyListScope.items(
            count = size,
            key = DispatchLambda(17) as (Int) -> Any,
            itemContent = composableLambdaInstance(-1478471961, true, gameItemClick) as @Composable LazyItemScope.(Int) -> Unit
        )
        // The pick card appears only until games have been picked.
        if (!dashboardScreenState.hasPickedGames) {
            val pickGamesCard = LazyItemContent(this.state as MutableState<String>, 1)
            lazyListScope.item(
                key = "pick_the_games_card",
                content = composableLambdaInstance(-2076497899, true, pickGamesCard) as @Composable LazyItemScope.() -> Unit
            )
        }
        lazyListScope.item(
            key = "gamezop_entry_card",
            content = composableLambdaInstance(-1858757191, true, GamesSectionContent(this.handler as () -> Unit, 4)) as @Composable LazyItemScope.() -> Unit
        )
    }
}
