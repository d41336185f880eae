/*
 * Holds two internal composables that each lay out a LazyColumn and build its items in a separate
 * content lambda, remembered against a subset of their inputs. RemoteScreenContent draws a
 * full-size dark list where a tap on its area runs a focus action built from focusManager. It
 * forwards the state, focus and keyboard handles, app-launch state and the cancel, retry and
 * action callbacks to ScreenContent. DashboardContent spaces its padding and items by the current
 * LocalDimens spacing and passes a member of scrollBehavior to nestedScroll. It builds its items
 * with DashboardGamesListLambda.
 */
package com.ralvolia.feature.remote.presentation.components

import actions.FocusAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.e2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.g_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.J0_2
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.sudoku.ui.screens.board.SudokuBoardLambda
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreenState
import dialogs.AppsLaunchState
import app.ui.theme2.DimensDefaults.LocalDimens

@Composable
internal fun RemoteScreenContent(
    paddingValues: PaddingValues,
    state: f0_2,
    focusManager: g_2,
    focusRequester: r_2,
    keyboardController: J0_2,
    appsLaunchState: AppsLaunchState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onAction: () -> Unit,
) {
    // Remembered so the clickable modifier keeps the same interaction source instance across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Padding is applied after clickable, so the tappable area also covers the 16 dp side gutters
    // and the top padding region.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1A1A1A))
            // Clicking the empty area runs the focus action without a ripple
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(focusManager) { FocusAction(focusManager, 17) },
            )
            .padding(start = 16.dp, top = paddingValues.calculateTopPadding(), end = 16.dp),
        content = remember(onCancel, onRetry, keyboardController, focusManager, onAction, appsLaunchState) {
            // state and focusRequester are passed in but are not remember keys. A new instance of
            // either alone does not rebuild the lambda, and the earlier captured value stays in
            // use until another key changes.
            ScreenContent(
                state,
                focusManager,
                focusRequester,
                keyboardController,
                appsLaunchState,
                onCancel,
                onRetry,
                onAction,
            )
        },
    )
}

@Composable
internal fun DashboardContent(
    paddingValues: PaddingValues,
    modifier: Modifier,
    scrollBehavior: e2_2,
    state: DashboardScreenState,
    items: List<*>,
    colors: ComponentColors,
    onSelect: (String?) -> Unit,
    onAction: () -> Unit,
    stateHolder: f0_2,
) {
    // LocalDimens spacing is added on top of the Scaffold's top and bottom padding. For example,
    // with 56 dp top padding and 16 dp spacing the first item starts 72 dp down.
    LazyColumn(
        modifier = androidx.compose.foundation.layout.r_2.a.b(modifier).nestedScroll(scrollBehavior.c),
        contentPadding = PaddingValues(
            start = LocalDimens.current.spacing,
            top = paddingValues.calculateTopPadding() + LocalDimens.current.spacing,
            end = LocalDimens.current.spacing,
            bottom = paddingValues.calculateBottomPadding() + LocalDimens.current.spacing,
        ),
        verticalArrangement = Arrangement.spacedBy(LocalDimens.current.spacing),
        content = remember(state, items, colors, onSelect, onAction) {
            // stateHolder is not a remember key, so a new stateHolder alone leaves the previously
            // captured one inside the content lambda.
            com.ralvolia.kmp.games.sudoku.ui.screens.board.DashboardGamesListLambda(
                items,
                state,
                colors,
                onSelect,
                stateHolder,
                onAction,
            )
        },
    )
}
