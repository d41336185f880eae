/*
 * Composes the spin-wheel screen inside a box scope: a backdrop image, a pointer image, the
 * SpinWheel itself, a full-width button area, and a top row holding a chip labelled from
 * wheelIndex plus a close button. One rotation value is made on the first pass and shared by the
 * three IntStateSetter callbacks attached to the pointer, the wheel and the button area. The
 * resultVisible state decides whether the spin-now button and the close button appear, and the
 * wheel's click handler also captures it. isSpinning is read once per pass for the wheel and is
 * captured by the spin-now action. Each callback object is kept in a slot and rebuilt only when
 * the check just before it reports a change or the slot is still empty.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.C2_2
import androidx.compose.material3.O_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.b1_2
import androidx.compose.material3.y_2
import androidx.compose.runtime.Z0_2
import androidx.compose.runtime.f0_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.layout.v_2
import androidx.compose.ui.text.K_2
import com.ralvolia.feature.remote.presentation.components.IntStateSetter
import com.ralvolia.feature.remote.presentation.screens.apps.StateAction
import com.ralvolia.kmp.games.foundation.ui.components.PrimaryButton
import kotlinx.coroutines.CoroutineScope
import resources.Drawables
import resources.Strings

/**
 * Every input is a read-only property, and all of the UI is emitted from invoke, so changing any
 * input means building a new instance.
 */
class SpinWheelContent(
    val pointerResource: org.jetbrains.compose.resources.e_2,
    val segments: List<*>,
    val onSpin: () -> Unit,
    val scope: CoroutineScope,
    val onResult: (Any?) -> Unit,
    val isSpinning: f0_2,
    val resultVisible: f0_2,
    val onClose: () -> Unit,
    val wheelIndex: Int,
) : Function3<androidx.compose.foundation.layout.s_2, androidx.compose.runtime.k_2, Int, Unit> {

    /**
     * The suppression covers the casts of slot values to function types at 114, 134, 150, 163,
     * 184, 248 and 346.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        boxScope: androidx.compose.foundation.layout.s_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        // Example: changed = 16 with f(boxScope) false gives dirty = 18, and 18 and 0x13 is 18, so
        // the skip test below can pass; with f true, dirty = 20, and 20 and 0x13 is 16, so
        // everything is emitted again.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as androidx.compose.runtime.o_2).f(boxScope)) 4 else 2)
        } else {
            changed
        }
        // Nothing changed: skip recomposition
        if ((dirty and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
            (composer as androidx.compose.runtime.o_2).T()
            return
        }
        // Example: if d() returns 400, the wheel gets 340, leaving a margin around it inside the
        // box.
        val wheelSize = (boxScope as t_2).d() * 0.85f
        val composerImpl = composer as androidx.compose.runtime.o_2
        // Paired with the q(false) at 66, just as each a0 with a numeric key in this method is
        // paired with a later q(false).
        composerImpl.a0(1944187174)
        var rotationSlot = composerImpl.P()
        val empty = androidx.compose.runtime.j_2.a
        // The comparison is by identity with the j_2.a marker, so d_2.F(0) runs only while the
        // slot is still empty, and later passes reuse the stored rotation object.
        if (rotationSlot === empty) {
            rotationSlot = androidx.compose.runtime.d_2.F(0)
            composerImpl.k0(rotationSlot)
        }
        val rotation = rotationSlot as f0_2
        composerImpl.q(false)
        val modifier = androidx.compose.ui.n_2.a
        val fillMaxSize = G0_2.c
        val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
        val compositeKeyHash = composerImpl.P
        val compositionLocalMap = composerImpl.m()
        val modifier2 = androidx.compose.ui.a_2.d(composerImpl, fillMaxSize)
        val constructor = androidx.compose.ui.node.g_2.b
        composerImpl.e0()
        // The O flag picks between building the node from g_2.b and calling n0; the same branch is
        // repeated for the button area at 200 and the top row at 292.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        androidx.compose.runtime.d_2.P(composerImpl, measurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.P(composerImpl, compositionLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        // The key hash is written only on the O branch or when the stored value differs from the
        // current one, which avoids a redundant write on every pass.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.P(composerImpl, modifier2, setModifier)
        // The backdrop uses a fixed 600 size through G0_2.o, so it does not follow wheelSize.
        androidx.compose.foundation.f_2.c(
            org.jetbrains.compose.resources.j_2.a(
                Drawables.spinBackdrop.value as org.jetbrains.compose.resources.e_2,
                composerImpl,
                0,
            ),
            "",
            G0_2.o(modifier, 600f),
            null,
            androidx.compose.ui.layout.m_2.a,
            0.0f,
            null,
            composerImpl,
            25008,
            104,
        )
        val pointerPainter = org.jetbrains.compose.resources.j_2.a(pointerResource, composerImpl, 0)
        val pointerScale = androidx.compose.ui.layout.m_2.f
        composerImpl.a0(399480747)
        var pointerModifierSlot = composerImpl.P()
        if (pointerModifierSlot === empty) {
            // Created only on the first pass and keyed with tag 2; tags 3 and 4 at 131 and 181
            // wrap the same rotation object for the wheel and the button area.
            pointerModifierSlot = IntStateSetter(rotation, 2)
            composerImpl.k0(pointerModifierSlot)
        }
        val pointerModifier = pointerModifierSlot as (Any?) -> Unit
        composerImpl.q(false)
        androidx.compose.foundation.f_2.c(
            pointerPainter,
            null,
            androidx.compose.foundation.layout.b_2.p(modifier, pointerModifier),
            null,
            pointerScale,
            0.0f,
            null,
            composerImpl,
            24624,
            104,
        )
        composerImpl.a0(399488085)
        var wheelModifierSlot = composerImpl.P()
        if (wheelModifierSlot === empty) {
            wheelModifierSlot = IntStateSetter(rotation, 3)
            composerImpl.k0(wheelModifierSlot)
        }
        val wheelCallback = wheelModifierSlot as (Any?) -> Unit
        composerImpl.q(false)
        // The wheel's modifier comes from v_2.r rather than b_2.p, which the pointer and the
        // button area use with their callbacks.
        val wheelModifier = v_2.r(modifier, wheelCallback)
        val imageB = Drawables.spinWheel.value as org.jetbrains.compose.resources.e_2
        val imageT = Drawables.spinBackground.value as org.jetbrains.compose.resources.e_2
        val spinningState = isSpinning
        // This is read once per pass; the Boolean handed to SpinWheel changes only when this
        // content is emitted again.
        val objIsSpinning = spinningState.value as Boolean
        composerImpl.a0(399501892)
        val spinCallback = onSpin
        val spinChanged = composerImpl.f(spinCallback)
        var spinClickSlot = composerImpl.P()
        val visibleState = resultVisible
        // Rebuilt when f reports that onSpin changed, so a new onSpin always gets a fresh
        // SpinClick; the resultVisible state it captures is not checked here.
        if (spinChanged || spinClickSlot === empty) {
            spinClickSlot = SpinClick(visibleState, spinCallback)
            composerImpl.k0(spinClickSlot)
        }
        val onSpinClick = spinClickSlot as () -> Unit
        composerImpl.q(false)
        composerImpl.a0(399507522)
        val wheelScope = scope
        // The infix or is used instead of ||, so h(scope) and f(onResult) both run on every pass,
        // and a change in either one rebuilds SpinResultCallback.
        val scopeChanged = composerImpl.h(wheelScope)
        val resultCallback = onResult
        val resultChanged = scopeChanged or composerImpl.f(resultCallback)
        val resultVisibleState: Z0_2 = visibleState
        var resultSlot = composerImpl.P()
        if (resultChanged || resultSlot === empty) {
            resultSlot = SpinResultCallback(wheelScope, resultCallback)
            composerImpl.k0(resultSlot)
        }
        val onSpinResult = resultSlot as (Any?) -> Unit
        composerImpl.q(false)
        // The wheel receives the spinning flag as a value, plus two callbacks: a click handler
        // that also sees resultVisible, and a result handler bound to scope.
        SpinWheel(
            wheelModifier,
            wheelSize,
            segments,
            imageB,
            imageT,
            objIsSpinning,
            onSpinClick,
            onSpinResult,
            composerImpl,
            6,
        )
        val fullWidth = G0_2.e(modifier, 1.0f)
        composerImpl.a0(399529865)
        var buttonAreaSlot = composerImpl.P()
        if (buttonAreaSlot === empty) {
            buttonAreaSlot = IntStateSetter(rotation, 4)
            composerImpl.k0(buttonAreaSlot)
        }
        val buttonAreaCallback = buttonAreaSlot as (Any?) -> Unit
        composerImpl.q(false)
        // The full-width button area shares the rotation object through the tag 4 callback before
        // its padding and size are applied.
        val buttonAreaModifier = G0_2.f(
            androidx.compose.foundation.layout.b_2.v(
                androidx.compose.foundation.layout.b_2.p(fullWidth, buttonAreaCallback),
                io.ktor.util.pipeline.i.K(composerImpl).i,
                0.0f,
                2,
            ),
            y_2.d * 2,
        )
        val measurePolicy2 = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
        val compositeKeyHash2 = composerImpl.P
        val compositionLocalMap2 = composerImpl.m()
        val modifier4 = androidx.compose.ui.a_2.d(composerImpl, buttonAreaModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, measurePolicy2, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, compositionLocalMap2, setCompositionLocalMap)
        if (composerImpl.O || composerImpl.P() != compositeKeyHash2) {
            androidx.activity.compose.m_2.C(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, modifier4, setModifier)
        composerImpl.a0(629260286)
        // When resultVisible is false the button area is still emitted, but it stays empty.
        if (resultVisibleState.value as Boolean) {
            val modifier5 = androidx.compose.foundation.layout.b_2.v(
                G0_2.e(modifier, 1.0f),
                0.0f,
                io.ktor.util.pipeline.i.K(composerImpl).e,
                1,
            )
            val nowText = org.jetbrains.compose.resources.s_2.i(
                Strings.spinNow.value as org.jetbrains.compose.resources.B_2,
                composerImpl,
            )
            // Only the font weight, 800, is set here; every other field is passed as a default
            // value and filtered by the final mask argument.
            val textStyle = K_2.a(
                Z.c_2.N(composerImpl.k(Y3_2.a) as W3_2, composerImpl),
                0L,
                0L,
                androidx.compose.ui.text.font.y_2(800),
                null,
                null,
                0L,
                null,
                null,
                0,
                0L,
                null,
                null,
                16777211,
            )
            val colorScheme = U_2.a
            val buttonColor = (composerImpl.k(colorScheme) as S_2).b
            val textColor = (composerImpl.k(colorScheme) as S_2).e
            composerImpl.a0(629284224)
            var spinNowSlot = composerImpl.P()
            if (spinNowSlot === empty) {
                // Built only once, so the action keeps whichever isSpinning state was passed on
                // the first pass, even if a later instance passes another one.
                spinNowSlot = StateAction(spinningState, 8)
                composerImpl.k0(spinNowSlot)
            }
            val onSpinNow = spinNowSlot as () -> Unit
            composerImpl.q(false)
            PrimaryButton(
                modifier5,
                nowText,
                buttonColor,
                textStyle,
                false,
                false,
                null,
                textColor,
                androidx.camera.core.impl.utils.executor.g_2.Y("spin_now", null, onSpinNow, composerImpl, 390, 2),
                composerImpl,
                0,
                112,
            )
        }
        // Closes the a0 group at 211; the two q(true) calls then pair with the e0 calls at 199 and
        // 74, in that order, so the row built next is nested in neither.
        composerImpl.q(false)
        composerImpl.q(true)
        composerImpl.q(true)
        // The same K(composerImpl).i value is used as the side padding on both the left and the
        // right of the row.
        val topPadding = io.ktor.util.pipeline.i.K(composerImpl).f
        val modifier6 = G0_2.e(
            androidx.compose.foundation.layout.b_2.x(
                modifier,
                io.ktor.util.pipeline.i.K(composerImpl).i,
                topPadding,
                io.ktor.util.pipeline.i.K(composerImpl).i,
                0.0f,
                8,
            ),
            1.0f,
        )
        val topAlignment = androidx.compose.ui.b_2.b
        val rowModifier = androidx.compose.foundation.layout.r_2.a.a(modifier6, topAlignment)
        val rowMeasurePolicy = A0_2.b(
            androidx.compose.foundation.layout.k_2.g,
            androidx.compose.ui.b_2.j,
            composerImpl,
            6,
        )
        val compositeKeyHash3 = composerImpl.P
        val compositionLocalMap3 = composerImpl.m()
        val modifier8 = androidx.compose.ui.a_2.d(composerImpl, rowModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerImpl, compositionLocalMap3, setCompositionLocalMap)
        if (composerImpl.O || composerImpl.P() != compositeKeyHash3) {
            androidx.activity.compose.m_2.C(compositeKeyHash3, composerImpl, compositeKeyHash3, setCompositeKeyHash)
        }
        androidx.compose.runtime.d_2.P(composerImpl, modifier8, setModifier)
        val modifier10 = G0_2.u(modifier, null, 3)
        val centerVertically = androidx.compose.ui.b_2.k
        val modifier11 = modifier10.d0(VerticalAlignElement(centerVertically))
        val chipShape = N.j_2.a(113)
        val colorScheme2 = U_2.a
        val chipContainerColor = (composerImpl.k(colorScheme2) as S_2).p
        val unspecified = x_2.k
        // Defaults from the color scheme; only the container color is overridden
        val defaults: C2_2 = b1_2.a(composerImpl.k(colorScheme2) as S_2)
        // Each color is compared with 16L, and on a match the matching field from the b1_2.a
        // defaults is used; every color except the container takes x_2.k, so they all fall back
        // together whenever x_2.k equals 16L.
        val containerColor = if (chipContainerColor == 16L) defaults.a else chipContainerColor
        val labelColor = if (unspecified != 16L) unspecified else defaults.b
        val leadingIconColor = if (unspecified != 16L) unspecified else defaults.c
        val trailingIconColor = if (unspecified != 16L) unspecified else defaults.d
        val disabledContainerColor = if (unspecified != 16L) unspecified else defaults.e
        val disabledLabelColor = if (unspecified != 16L) unspecified else defaults.f
        val disabledLeadingIconColor = if (unspecified != 16L) unspecified else defaults.g
        val disabledTrailingIconColor = if (unspecified != 16L) unspecified else defaults.h
        val selectedContainerColor = if (unspecified != 16L) unspecified else defaults.i
        val disabledSelectedContainerColor = if (unspecified != 16L) unspecified else defaults.j
        val selectedLabelColor = if (unspecified != 16L) unspecified else defaults.k
        val selectedLeadingIconColor = if (unspecified != 16L) unspecified else defaults.l
        // The test is written the other way round but picks the same way as the lines above: the
        // default on 16L, otherwise x_2.k.
        val selectedTrailingIconColor = if (unspecified == 16L) defaults.m else unspecified
        val colors2 = C2_2(
            containerColor,
            labelColor,
            leadingIconColor,
            trailingIconColor,
            disabledContainerColor,
            disabledLabelColor,
            disabledLeadingIconColor,
            disabledTrailingIconColor,
            selectedContainerColor,
            disabledSelectedContainerColor,
            selectedLabelColor,
            selectedLeadingIconColor,
            selectedTrailingIconColor,
        )
        composerImpl.a0(399649386)
        var chipClickSlot = composerImpl.P()
        if (chipClickSlot === empty) {
            // Created once with argument 18 and never rebuilt, because no input of this method
            // feeds into it.
            chipClickSlot = coil3.disk.j_2(18)
            composerImpl.k0(chipClickSlot)
        }
        val onChipClick = chipClickSlot as () -> Unit
        composerImpl.q(false)
        // The chip label is a lambda wrapping WheelIndexLabel(wheelIndex) under a fixed key, so
        // the text follows wheelIndex while the chip's click handler stays the same.
        O_2.b(
            false,
            onChipClick,
            androidx.compose.runtime.internal.b_2.c(-187934697, composerImpl, WheelIndexLabel(wheelIndex)),
            modifier11,
            false,
            SpinWheelContentLambdas.chipIcon,
            null,
            null,
            chipShape,
            colors2,
            null,
            null,
            null,
            composerImpl,
            197046,
            0,
            7376,
        )
        composerImpl.a0(399651251)
        // The close button appears only while resultVisible is true, the same condition as the
        // spin-now button, and it passes onClose on under the close tag.
        if (resultVisibleState.value as Boolean) {
            androidx.compose.material3.e_2.k(
                androidx.camera.core.impl.utils.executor.g_2.Y("close", null, onClose, composerImpl, 6, 2),
                G0_2.o(
                    androidx.compose.foundation.layout.b_2.t(
                        androidx.compose.foundation.f_2.f(
                            modifier,
                            (composerImpl.k(colorScheme2) as S_2).n,
                            N.j_2.a(io.ktor.util.pipeline.i.K(composerImpl).C),
                        ),
                        io.ktor.util.pipeline.i.K(composerImpl).b,
                    ),
                    io.ktor.util.pipeline.i.K(composerImpl).w,
                ),
                false,
                null,
                null,
                SpinWheelContentLambdas.closeIcon,
                composerImpl,
                196608,
                28,
            )
        }
        // Closes the a0 group at 367, and then the q(true) closes the row node opened at 291.
        composerImpl.q(false)
        composerImpl.q(true)
    }
}
