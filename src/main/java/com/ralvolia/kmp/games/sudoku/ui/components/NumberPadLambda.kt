package com.ralvolia.kmp.games.sudoku.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.Q
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import dialogs.AppsLaunchState
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

/**
 * Kind 0 draws the nine number buttons; any other kind draws the full-width container that hosts a
 * kind 0 instance.
 */
class NumberPadLambda(
    @JvmField val counts: Map<Int, Int>,
    @JvmField val state: AppsLaunchState,
    @JvmField val onNumberClick: (Int) -> Unit,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as k_2
                // p1 is never read; only p2 and p3 are used.
                val it = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((it and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Always nine buttons, even when counts is empty.
                    for (i in 1..9) {
                        val count = counts[i]
                        // 9 minus the placed count, e.g. count 7 gives 2; a missing entry gives 0,
                        // and counts of 9 or more give 0 or less, which disables the number.
                        val remaining = count?.let { 9 - it } ?: 0
                        val enabled = remaining > 0
                        val number = i.toString()
                        val remainingText = remaining.toString()
                        val impl = composer as o_2
                        // Remembered click action, recreated when its inputs change
                        impl.a0(-780122458)
                        // Non-short-circuit or, so all four checks run on every pass, even after
                        // one reports a change.
                        val invalid = impl.g(enabled) or impl.h(state) or impl.f(onNumberClick) or impl.d(i)
                        var remembered = impl.P()
                        // Built on first composition or when enabled, state, onNumberClick or i
                        // changed; otherwise the stored action is reused.
                        if (invalid || remembered === androidx.compose.runtime.j_2.a) {
                            remembered = NumberPadClickAction(enabled, state, onNumberClick, i)
                            impl.k0(remembered)
                        }
                        val onClick = remembered as () -> Unit
                        // Closes the group opened by impl.a0 before the button is drawn.
                        impl.q(false)
                        SudokuComponents.NumberPadButton(null, number, remainingText, onClick, impl, 0)
                    }
                }
                return Unit
            }

            else -> {
                val composer = p2 as k_2
                val it = (p3 as Number).toInt()
                if ((it and 0x11) == 16 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Fraction 1.0f, so the container spans the full available width.
                    val fullWidth = G0_2.e(androidx.compose.ui.n_2.a, 1.0f)
                    val dimens = DimensDefaults.LocalDimens
                    val impl = composer as o_2
                    // Horizontal and vertical gaps both use smallerSpacing.
                    Q.a(
                        fullWidth,
                        androidx.compose.foundation.layout.k_2.h(
                            (impl.k(dimens) as Dimens).smallerSpacing,
                            androidx.compose.ui.b_2.n,
                        ),
                        androidx.compose.foundation.layout.k_2.i(
                            (impl.k(dimens) as Dimens).smallerSpacing,
                            androidx.compose.ui.b_2.k,
                        ),
                        5,
                        0,
                        null,
                        androidx.compose.runtime.internal.b_2.c(
                            1554908599,
                            composer,
                            NumberPadLambda(counts, state, onNumberClick, 0),
                        ),
                        composer,
                        1575942,
                        48,
                    )
                }
                return Unit
            }
        }
    }
}
