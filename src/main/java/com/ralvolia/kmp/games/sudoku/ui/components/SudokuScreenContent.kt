/*
 * Lays out the Sudoku screen from a callable whose invoke chooses a landscape or portrait
 * arrangement from the scope it receives. The orientation test is computed from the scope and kept
 * in a slot, and a horizontal padding is picked from LocalWindowInfo's width class and height.
 * Landscape calls r2_2.a with SudokuTopBar, a NoteScreenContentLambda bottom bar, a
 * SudokuFloatingButton and a kind 1 SudokuBoardItem as content. Portrait emits a node holding
 * SudokuBoardItemHost.GameBoard followed by GameControls. The game, state and callbacks all come
 * from the constructor and are only passed along.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.r2_2
import androidx.compose.runtime.f0_2
import com.ralvolia.feature.notes.ui.NoteScreenContentLambda
import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import state.AppsLaunchState
import theme.Spacing
import theme.SpacingLocals

class SudokuScreenContent(
    val game: SudokuGame,
    val onCellSelect: Function1<*, *>,
    val uiState: AppsLaunchState,
    val navigator: cafe.adriel.voyager.navigator.b_2,
    val onBack: Function0<*>,
    val onNumber: Function1<*, *>,
    val onRestart: Function0<*>,
    val scrollState: f0_2,
    val debugRepository: DebugModeState,
    val action: GameAction,
    val onNewGame: Function0<*>
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 must be a layout.s_2, and on the first pass also a t_2 since the orientation test casts
     * it; p3 must be a Number.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.layout.s_2
        val composer = p2 as androidx.compose.runtime.k_2
        val changed = (p3 as Number).toInt()
        // Same flag completion as in SudokuBoardItem: when neither bit of 0x6 is set, f(scope)
        // adds 4 or 2.
        val dirty = if ((changed and 0x6) == 0) {
            changed or (if ((composer as androidx.compose.runtime.o_2).f(scope)) 4 else 2)
        } else {
            changed
        }
        // When the test holds and D() is true, only T() runs and neither layout is produced.
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
            composer.T()
        } else {
            composer as androidx.compose.runtime.o_2
            composer.a0(-2053186372)
            var cached = composer.P()
            // This runs only while the slot holds the j_2.a sentinel, so on later passes the
            // stored Boolean is reused and c() and d() are not read again here.
            if (cached == androidx.compose.runtime.j_2.a) {
                val constraints = scope as androidx.compose.foundation.layout.t_2
                // wider than tall: the scaffold layout is used
                cached = java.lang.Float.compare(constraints.c(), constraints.d()) > 0
                composer.k0(cached)
            }
            val isLandscape = cached as Boolean
            composer.q(false)
            val windowInfo = composer.k(WindowSizeLocals.LocalWindowInfo) as WindowInfo
            // Example: a medium-width window 650 high gets 24f and one 550 high gets 44f; compact
            // widths get 50f and other widths 16f. Only the landscape branch uses this value,
            // through SudokuBoardItem.
            val horizontalPadding: Float = when (windowInfo.screenWidthInfo) {
                CompactWindowSize -> 50f
                MediumWindowSize -> {
                    when {
                        windowInfo.screenHeight < 600 -> 44f
                        windowInfo.screenHeight < 800 -> 24f
                        else -> 16f
                    }
                }
                else -> 16f
            }
            if (isLandscape) {
                composer.a0(776343106)
                // Each slot lambda is wrapped by internal.b_2.c with its own fixed Int key; the
                // top bar receives the navigation, input and scroll values, while the bottom bar
                // gets the game, debug state and action.
                val topBar = androidx.compose.runtime.internal.b_2.c(
                    176286037,
                    composer,
                    SudokuTopBar(game, onCellSelect, uiState, navigator, onBack, onNumber, onRestart, scrollState)
                )
                val bottomBar = androidx.compose.runtime.internal.b_2.c(
                    -218117802,
                    composer,
                    NoteScreenContentLambda(game, debugRepository, action, onCellSelect, 3)
                )
                // The kind 1 SudokuBoardItem is the content, so the landscape board is the list
                // from its else branch, padded by horizontalPadding.
                r2_2.a(
                    null,
                    topBar,
                    bottomBar,
                    null,
                    androidx.compose.runtime.internal.b_2.c(-1006925480, composer, SudokuFloatingButton(onNewGame, 0)),
                    0,
                    0L,
                    0L,
                    null,
                    androidx.compose.runtime.internal.b_2.c(
                        296357408,
                        composer,
                        SudokuBoardItem(horizontalPadding, game, onCellSelect, windowInfo, 1)
                    ),
                    composer,
                    805331376,
                    489
                )
                composer.q(false)
            } else {
                composer.a0(780709425)
                val modifier = androidx.compose.ui.n_2.a
                val fill = G0_2.c
                // The row policy uses k_2.e, the same arrangement object the landscape list passes
                // to lazy.b_2.a.
                val rowPolicy = A0_2.b(
                    androidx.compose.foundation.layout.k_2.e,
                    androidx.compose.ui.b_2.k,
                    composer,
                    54
                )
                // The key hash is read before the node is set up and compared with P() afterwards,
                // so C runs only when O is true or the stored hash differs.
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = androidx.compose.ui.a_2.d(composer, fill)
                val factory = androidx.compose.ui.node.g_2.b
                composer.e0()
                // O decides whether the node is built through l(factory) or n0() is called
                // instead.
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.n0()
                }
                // The policy and local map are applied before the hash check and the materialized
                // modifier after it, each with its own g_2 entry.
                androidx.compose.runtime.d_2.P(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
                androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                if (composer.O || composer.P() != compositeKeyHash) {
                    androidx.activity.compose.m_2.C(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.d_2.P(composer, materialized, androidx.compose.ui.node.g_2.d)
                val layoutOrientation = D0_2.a
                // GameBoard comes first, then GameControls; both modifiers come from D0_2.a on the
                // same n_2.a base and differ only in 3.0f against 2.0f.
                SudokuBoardItemHost.GameBoard(
                    layoutOrientation.a(modifier, 3.0f, true),
                    game,
                    onCellSelect,
                    composer,
                    0
                )
                // The controls also get Spacing.xs from LocalSpacing as the third value of b_2.x.
                val controlsModifier = androidx.compose.foundation.layout.b_2.x(
                    layoutOrientation.a(modifier, 2.0f, true),
                    0.0f,
                    0.0f,
                    (composer.k(SpacingLocals.LocalSpacing) as Spacing).xs,
                    0.0f,
                    11
                )
                // GameControls receives flags built only from GameAction.$stable shifted left by
                // 9; dirty is not forwarded to it.
                val controlsChanged = GameAction.`$stable` shl 9
                SudokuBoardItemHost.GameControls(
                    controlsModifier,
                    game,
                    debugRepository,
                    action,
                    onCellSelect,
                    composer,
                    controlsChanged
                )
                // This branch ends with two calls where the landscape branch ends with one:
                // q(true) after the node's children, then q(false) as after r2_2.a.
                composer.q(true)
                composer.q(false)
            }
        }
        // Unit is returned whether the body was skipped or laid out.
        return Unit
    }
}
