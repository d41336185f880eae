/*
 * Draws one of two pieces of the guesses sheet, chosen by the variant passed at construction, with
 * theme colors, typography and Dimens spacing read through composer.k. Both branches cast the
 * untyped composer and changed arguments, so anything other than the expected composer type or a
 * Number throws ClassCastException. Both branches run the same guard on changed before drawing
 * anything. onClick reaches the header through its modifier chain and reaches the list through the
 * remembered BranoLinAttemptsLambda, which also gets guesses; the header only reads guesses.size.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.text.K_2
import app.callbacks3.BranoLinAttemptsLambda
import com.ralvolia.core.ui.recyclerview.loop.layout.GuessStrings
import id.ActivityLauncher
import shapes.Shapes
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Content of the guesses sheet: variant 0 draws the sticky header with the guess count,
 * any other variant draws the list inside the bottom sheet layout.
 */
class BranoLinSheetLambda(
    val onClick: () -> Unit,
    val guesses: List<String>,
    val variant: Int,
) : (Any?, Any?, Any?) -> Unit {
    /**
     * Only variant is switched on and the receiver is never read, so one instance always draws the
     * same branch.
     */
    override fun invoke(receiver: Any?, composerParam: Any?, changedParam: Any?) {
        when (variant) {
            0 -> {
                val composer = composerParam as androidx.compose.runtime.o_2
                val changed = (changedParam as Number).toInt()
                // Masking changed with 0x11 and getting 16 sends control to composer.D(): changed
                // 16 can skip through composer.T(), while 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val fillWidth = G0_2.e(modifier, 1.0f)
                    val colors = U_2.a
                    val shape = G.a_5
                    // The chain starts at fillWidth and adds the p color of the S_2 read from
                    // U_2.a, together with shape G.a_5.
                    val modifier2 = androidx.compose.foundation.f_2.f(
                        fillWidth,
                        (composer.k(colors) as S_2).p,
                        shape
                    )
                    val dimens = LocalDimens
                    val pa = androidx.compose.foundation.layout.b_2.u(
                        modifier2,
                        (composer.k(dimens) as Dimens).mediumLargerSpacing,
                        (composer.k(dimens) as Dimens).smallestSpacing
                    )
                    // onClick is passed here with false, null and 7, so the node materialized from
                    // modifier3 below carries it.
                    val modifier3 = androidx.compose.foundation.o_2.c(
                        pa,
                        false,
                        null,
                        onClick,
                        7,
                    )
                    val innerBoxMeasurePolicy = androidx.compose.foundation.layout.o_2.e(
                        androidx.compose.ui.b_2.a,
                        false,
                    )
                    // composer.P is captured before the node is emitted so it can be compared with
                    // composer.P() afterwards, which decides whether the key-hash step runs.
                    val i = composer.P
                    val currentCompositionLocalMap = composer.m()
                    val materializeModifier = androidx.compose.ui.a_2.d(composer, modifier3)
                    val factory = androidx.compose.ui.node.g_2.b
                    composer.e0()
                    // composer.O chooses between handing factory to composer.l and calling
                    // composer.n0(), and the same flag later forces the key-hash step.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.n0()
                    }
                    // The measure policy, the local map and the materialized modifier each go to
                    // d_2.P paired with their own g_2 member.
                    androidx.compose.runtime.d_2.P(composer, innerBoxMeasurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, currentCompositionLocalMap, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    // This runs when composer.O is true or composer.P() no longer equals the i
                    // captured above; otherwise the step is skipped.
                    if (composer.O || composer.P() != i) {
                        androidx.activity.compose.m_2.C(i, composer, i, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materializeModifier, androidx.compose.ui.node.g_2.d)
                    val columnScopeInstance = androidx.compose.foundation.layout.r_2.a
                    val alignChild = columnScopeInstance.a(
                        modifier,
                        androidx.compose.ui.b_2.d
                    )
                    // Appends the list size to the resolved title: three guesses turn a title T
                    // into "T (3)", and an empty list gives "T (0)".
                    val string = org.jetbrains.compose.resources.s_2.i(
                        GuessStrings.guessesTitle(),
                        composer,
                    ) + " (" + guesses.size + ")"
                    val typography = Y3_2.a
                    // Only the first two arguments come from the theme, the k typography entry and
                    // the o color; the rest are zero, null or the fixed flag value.
                    val localDimens2 = K_2.a(
                        (composer.k(typography) as W3_2).k,
                        (composer.k(colors) as S_2).o,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        16777214,
                    )
                    z3_2.b(
                        string,
                        alignChild,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        localDimens2,
                        composer,
                        0,
                        0,
                        65532,
                    )
                    // The icon is aligned with b_2.f, while the title uses b_2.d.
                    val alignAlignChild = columnScopeInstance.a(
                        modifier,
                        androidx.compose.ui.b_2.f
                    )
                    val pa2 = G0_2.o(
                        alignAlignChild,
                        (composer.k(dimens) as Dimens).largerSpacing
                    )
                    // The icon takes the same o color as the title, so both follow one theme
                    // color.
                    i1_2.b(
                        ActivityLauncher.headerIcon(),
                        null,
                        pa2,
                        (composer.k(colors) as S_2).o,
                        composer,
                        48,
                        0,
                    )
                    composer.q(true)
                }
            }

            else -> {
                val composer = composerParam as androidx.compose.runtime.o_2
                val changed = (changedParam as Number).toInt()
                // When this guard skips, the list is not built and nothing is remembered.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val dimens = LocalDimens
                    val modifier2 = androidx.compose.foundation.layout.b_2.x(
                        modifier,
                        (composer.k(dimens) as Dimens).miniSpacing,
                        0.0f,
                        (composer.k(dimens) as Dimens).miniSpacing,
                        (composer.k(dimens) as Dimens).smallestSpacing,
                        2,
                    )
                    // The 0.6f value and then the 1.0f value are stacked on the padded modifier,
                    // and the 16 rounded-corner shape is applied last through a_2.c.
                    val modifier3 = G0_2.c(
                        modifier2,
                        0.6f
                    )
                    val modifier4 = G0_2.e(
                        modifier3,
                        1.0f
                    )
                    val shape = Shapes.roundedCorner(16)
                    val modifier5 = androidx.compose.ui.draw.a_2.c(
                        modifier4,
                        shape
                    )
                    composer.a0(100666262)
                    // Kotlin's or on Booleans does not short-circuit, so composer.f(onClick) and
                    // composer.h(guesses) both run on every pass.
                    val inputsChanged = composer.f(onClick) or composer.h(guesses)
                    var rememberedValue = composer.P()
                    // A new BranoLinAttemptsLambda with 20, onClick and guesses is built and
                    // stored through composer.k0 only when an input changed or composer.P()
                    // returned j_2.a; otherwise the stored one is reused.
                    if (inputsChanged || rememberedValue === androidx.compose.runtime.j_2.a) {
                        rememberedValue = BranoLinAttemptsLambda(
                            20,
                            onClick,
                            guesses
                        )
                        composer.k0(rememberedValue)
                    }
                    // This is an unchecked cast; the stored value is expected to be the
                    // BranoLinAttemptsLambda built above.
                    val content = rememberedValue as Function1<Any?, Any?>
                    composer.q(false)
                    // The remembered content goes in with modifier5, with null or false in the
                    // other slots and 254 as the last argument.
                    androidx.compose.foundation.lazy.b_2.a(
                        modifier5,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        content,
                        composer,
                        0,
                        254,
                    )
                }
            }
        }
    }
}
