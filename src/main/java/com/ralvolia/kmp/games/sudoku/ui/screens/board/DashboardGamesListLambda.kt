/*
 * Fills a LazyListScope with a dashboard's list: a streak card, one item per entry of the stored
 * list, a card shown only while the dashboard state says no games were picked, and a closing entry
 * card. The constructor stores its arguments in loosely typed fields, and invoke casts each one
 * back to the type it was built with, so those fields must keep their original types.
 */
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
import com.ralvolia.kmp.minigames.core.ui.components.LazyItemContent
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.GameItemsRenderer

/**
 * SudokuBoardLambda's mode 1, moved here verbatim (nothing in the build builds it): the mini-games
 * dashboard's list content (streak card, one item per game, the pick card, the Gamezop entry card).
 */
@Suppress("UNCHECKED_CAST")
class DashboardGamesListLambda : Function1<Any?, Unit> {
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

    /**
     * Each argument goes to a fixed field: the list to content, the dashboard state to owner, the
     * colors to config, the String callback to callback, the String state to state and the
     * no-argument function to handler.
     */
    constructor(
        list: List<*>,
        dashboardScreenState: DashboardScreenState,
        componentColors: ComponentColors,
        function1: (String) -> Unit,
        mutableState: MutableState<String>,
        function0: () -> Unit
    ) {
        // This constructor always sets mode to 1.
        this.mode = 1
        this.content = list
        this.owner = dashboardScreenState
        this.config = componentColors
        this.callback = function1
        this.state = mutableState
        this.handler = function0
    }

    /**
     * The argument must be a LazyListScope; any other value, or null, makes the cast throw.
     */
    override fun invoke(scope: Any?) {
        invoke(scope as LazyListScope)
    }

    private fun invoke(lazyListScope: LazyListScope) {
        val dashboardScreenState = this.owner as DashboardScreenState
        // Items are emitted in order: streak card, one item per game, the optional pick card, then
        // the entry card last.
        lazyListScope.item(
            key = "dashboard_streak_card",
            content = composableLambdaInstance(-2009059824, true, ComposeLambda(dashboardScreenState, 3)) as @Composable LazyItemScope.() -> Unit
        )
        // The size is read once per call, so a three-entry list yields items 0, 1 and 2 between
        // the streak card and the later cards.
        val list = this.content as List<*>
        val size = list.size
        // One renderer instance, built from the list, colors and String callback, serves every
        // game item.
        val gameItemClick = GameItemsRenderer(list, this.config as ComponentColors, this.callback as (String) -> Unit)
        lazyListScope.items(
            count = size,
            key = DispatchLambda(17) as (Int) -> Any,
            itemContent = composableLambdaInstance(-1478471961, true, gameItemClick) as @Composable LazyItemScope.(Int) -> Unit
        )
        // The pick card appears only until games have been picked.
        if (!dashboardScreenState.hasPickedGames) {
            // The pick card's content is built from the String state passed to the constructor.
            val pickGamesCard = LazyItemContent(this.state as MutableState<String>, 1)
            lazyListScope.item(
                key = "pick_the_games_card",
                content = composableLambdaInstance(-2076497899, true, pickGamesCard) as @Composable LazyItemScope.() -> Unit
            )
        }
        // The entry card is added on every call, whether or not the pick card is shown, and uses
        // the constructor's no-argument function.
        lazyListScope.item(
            key = "gamezop_entry_card",
            content = composableLambdaInstance(-1858757191, true, GamesSectionContent(this.handler as () -> Unit, 4)) as @Composable LazyItemScope.() -> Unit
        )
    }
}
