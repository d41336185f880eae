/*
 * Renders Sudoku board pieces from one callable whose invoke takes a scope, a composer and an Int
 * of change flags, and picks its body by kind. With kind 0 it draws SudokuGrid with the stored
 * horizontal padding and a CallbackAdapter around onSelect, then adds spacing taken from Spacing
 * according to the window size. Any other kind builds a SudokuLazyColumnContent from the same
 * padding, game, onSelect and windowInfo and passes it, with a modifier derived from the scope, to
 * lazy.b_2.a. SudokuScreenContent creates it with kind 1 for its landscape layout.
 */
package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import com.ralvolia.kmp.core.ui.utils.CompactWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import lambdas.CallbackAdapter
import theme.Spacing
import theme.SpacingLocals

// kind 0 is the board item of the list; any other kind is the scaffold content that holds the list
class SudokuBoardItem(
    val padding: Float,
    val game: SudokuGame,
    val onSelect: Function1<*, *>,
    val windowInfo: WindowInfo,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Returns Unit on every path; p1 must match the scope type of the chosen kind and p3 must be a
     * Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // When the flag test holds and D() is true, only T() runs, so neither grid nor
                // spacing is emitted on that pass.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                    return Unit
                }
                composer as androidx.compose.runtime.o_2
                val rowModifier = androidx.compose.foundation.layout.b_2.v(
                    androidx.compose.ui.n_2.a,
                    padding,
                    0.0f,
                    2
                )
                composer.a0(-685358544)
                val onSelectChanged = composer.f(onSelect)
                var selectLambda = composer.P()
                // The adapter is rebuilt only when onSelect differs from the stored value or the
                // slot still holds the j_2.a sentinel; otherwise the stored CallbackAdapter is
                // reused, so SudokuGrid keeps getting the same callback object.
                if (onSelectChanged || selectLambda == androidx.compose.runtime.j_2.a) {
                    selectLambda = CallbackAdapter(onSelect, 7)
                    composer.k0(selectLambda)
                }
                val lambdaFn = selectLambda as Function1<*, *>
                composer.q(false)
                // The grid is handed the adapter that wraps onSelect rather than onSelect itself.
                SudokuGridKt.SudokuGrid(rowModifier, null, game, 0.0f, 0.0f, lambdaFn, composer, 0, 26)
                // space below the board depends on the window size
                val extraSpacing: Float = when (windowInfo.screenWidthInfo) {
                    CompactWindowSize -> {
                        composer.a0(-685346970)
                        val s23 = (composer.k(SpacingLocals.LocalSpacing) as Spacing).s23
                        composer.q(false)
                        s23
                    }

                    MediumWindowSize -> {
                        composer.a0(-685343965)
                        // Example: a medium-width window 700 high fails the first test and passes
                        // the second, so md is used; 900 falls through to lg and 500 gets s23.
                        val s = if (windowInfo.screenHeight < 600) {
                            composer.a0(-685341178)
                            val sp = (composer.k(SpacingLocals.LocalSpacing) as Spacing).s23
                            composer.q(false)
                            sp
                        } else if (windowInfo.screenHeight < 800) {
                            composer.a0(-685337788)
                            val md = (composer.k(SpacingLocals.LocalSpacing) as Spacing).md
                            composer.q(false)
                            md
                        } else {
                            composer.a0(-685335261)
                            val lg = (composer.k(SpacingLocals.LocalSpacing) as Spacing).lg
                            composer.q(false)
                            lg
                        }
                        composer.q(false)
                        s
                    }

                    else -> {
                        // Widths that are neither compact nor medium get lg whatever the height.
                        composer.a0(-685331645)
                        val lg = (composer.k(SpacingLocals.LocalSpacing) as Spacing).lg
                        composer.q(false)
                        lg
                    }
                }

                // The spacing is emitted after the grid, so the gap sits below the board within
                // the same kind 0 item.
                androidx.compose.foundation.layout.b_2.e(
                    composer,
                    G0_2.f(androidx.compose.ui.n_2.a, extraSpacing)
                )
                return Unit
            }

            else -> {
                val scope = p1 as r0_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // If neither bit of 0x6 is set in changed, the flags are completed from f(scope):
                // 4 when it returns true, 2 otherwise; if either is set, the caller's bits are
                // kept.
                val dirty = if ((changed and 0x6) == 0) {
                    changed or (if ((composer as androidx.compose.runtime.o_2).f(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
                    composer.T()
                    return Unit
                }
                composer as androidx.compose.runtime.o_2
                val gameGridModifier = androidx.compose.foundation.layout.b_2.s(
                    androidx.compose.ui.n_2.a,
                    scope
                )
                // The list modifier starts from the scope, so its layout depends on what the
                // caller passes as p1; s23 is read from LocalSpacing on every pass.
                val listModifier = androidx.compose.foundation.layout.b_2.x(
                    gameGridModifier,
                    0.0f,
                    (composer.k(SpacingLocals.LocalSpacing) as Spacing).s23,
                    0.0f,
                    0.0f,
                    13
                ).d0(G0_2.c)
                val arrangement = androidx.compose.foundation.layout.k_2.e
                composer.a0(-1456596150)
                // The keys are exactly the four values handed to SudokuLazyColumnContent. Leaving one
                // out would keep an outdated list body after that value changes.
                val contentChanged = composer.c(padding) or composer.h(game) or composer.f(onSelect) or composer.h(windowInfo)
                // As with the adapter in kind 0, a new SudokuLazyColumnContent is built only when
                // a key changed or the slot holds j_2.a, then stored through k0 for reuse.
                var boardCell = composer.P()
                if (contentChanged || boardCell == androidx.compose.runtime.j_2.a) {
                    // The unchecked cast lets onSelect be passed where SudokuLazyColumnContent
                    // expects an Int callback.
                    boardCell = SudokuLazyColumnContent(padding, game, onSelect as (Int) -> Unit, windowInfo)
                    composer.k0(boardCell)
                }
                val list = boardCell as Function1<*, *>
                composer.q(false)
                androidx.compose.foundation.lazy.b_2.a(
                    listModifier,
                    null,
                    null,
                    false,
                    arrangement,
                    null,
                    null,
                    false,
                    list,
                    composer,
                    24576,
                    238
                )
                return Unit
            }
        }
    }
}
