/*
 * Builds the game screen's bottom bar from three click callbacks and a content lambda. Each
 * callback is cached through the composer and rebuilt only when nothing was stored yet or one of
 * the values it is keyed on reports a change. The first is keyed on the state holder, view model,
 * screen key and navigator, the second on the holder, and the third on the holder and onAction.
 * The bar also gets a flag that is false only when the screen's qualifier equals "daily_game".
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import com.ralvolia.feature.wallpapers.ui.WallpapersScreenLambda
import com.ralvolia.kmp.games.sudoku.ui.screens.board.ScreenToggleAction
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinScreen
import state.StateHolder

class GameBottomBarContent(
    val screen: BranoLinGameScreen,
    val stateHolder: StateHolder,
    val viewModel: BranoLinGameViewModel,
    val screenKey: String,
    val navigator: cafe.adriel.voyager.navigator.b_2,
    val onAction: Function1<Any?, Any?>,
    val toggleState: MutableState<*>,
    val showLevelState: MutableState<*>,
    val touchEnabledState: MutableState<*>,
    val wallpaperState: MutableState<*>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k_2
        // Nothing to recompose: skip the group.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.o_2).D()) {
            composer.T()
        } else {
            // The comparison is by string equality, so every other qualifier value counts as not
            // daily.
            val isNotDaily = screen.qualifier != "daily_game"
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.a0(-1497487634)
            val holder = stateHolder
            val holderChanged = composerImpl.h(holder)
            val viewModel = this.viewModel
            // The change results are OR-ed across all four captured values, so a change in any
            // single one discards the cached callback.
            val viewModelChanged = holderChanged or composerImpl.h(viewModel)
            val screenKey = this.screenKey
            val keyChanged = viewModelChanged or composerImpl.f(screenKey)
            val navigator = this.navigator
            val invalid = keyChanged or composerImpl.h(navigator)
            var remembered = composerImpl.P()
            val empty = androidx.compose.runtime.j_2.a
            if (invalid || remembered === empty) {
                remembered = androidx.work.impl.utils.p_2(3, holder, viewModel, screenKey, navigator)
                composerImpl.k0(remembered)
            }
            val function = remembered as Function0<*>
            composerImpl.q(false)
            composerImpl.a0(-1497477805)
            val holderChanged1 = composerImpl.h(holder)
            var remembered1 = composerImpl.P()
            if (holderChanged1 || remembered1 === empty) {
                val toggleState = this.toggleState
                // The rebuild check looks only at the holder, so toggleState is captured when the
                // callback is created and a different toggleState with the same holder keeps the
                // old callback.
                remembered1 = ScreenToggleAction(holder, toggleState, 2)
                composerImpl.k0(remembered1)
            }
            val function1 = remembered1 as Function0<*>
            composerImpl.q(false)
            composerImpl.a0(-1497469770)
            val holderChanged2 = composerImpl.h(holder)
            val onAction = this.onAction
            val actionChanged = holderChanged2 or composerImpl.f(onAction)
            var remembered2 = composerImpl.P()
            if (actionChanged || remembered2 === empty) {
                remembered2 = BottomBarAction(holder, onAction, 0)
                composerImpl.k0(remembered2)
            }
            val function2 = remembered2 as Function0<*>
            composerImpl.q(false)
            val touchEnabledState = this.touchEnabledState
            val wallpaperState = this.wallpaperState
            val showLevelState = this.showLevelState
            val holder2 = stateHolder
            // The content lambda captures the level, touch and wallpaper states together with the
            // holder and view model, and is passed through b_2.c with the fixed key 2056661687.
            BranoLinScreen.BottomBar(function, isNotDaily, function1, function2,
                    androidx.compose.runtime.internal.b_2.c(2056661687, composerImpl,
                    WallpapersScreenLambda(showLevelState, holder2, viewModel, touchEnabledState, wallpaperState, 2)),
                    composerImpl, 24576)
        }
        return Unit
    }
}
