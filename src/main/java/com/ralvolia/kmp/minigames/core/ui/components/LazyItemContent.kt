/*
 * Supplies the body of one lazy-list item, chosen by index. Index 0 shows a field through b2_2.b
 * whose value comes from state and whose edits are written back into state. Every other index
 * calls b_2.e with a sectionPadding modifier, then PickGamesButton with an ActionLambda built from
 * state. Both branches use the same skip test as GamePickerCard. Each callback object is created
 * once and handed to k0. On later passes it is read back through P and reused while P returns
 * something other than the j_2.a marker. Only the keyboard action is also rebuilt, when f reports
 * a changed controller.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.text.A_2
import androidx.compose.foundation.text.z_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.Z1_2
import androidx.compose.material3.b2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.g0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.J0_2
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.n_2

import com.ralvolia.feature.remote.presentation.screens.apps.ActionLambda

import app.ui.theme2.Dimens
import theme.LocalDimens

/**
 * state is shared by both branches: the field writes into it, and the button's ActionLambda
 * receives it. index is only ever compared with 0.
 */
class LazyItemContent(
    val state: MutableState<String>,
    val index: Int
) : Function3<androidx.compose.foundation.lazy.c_2, k_2?, Int, Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.c_2, compose: k_2?, flags: Int) {
        // Newly created callback objects are stored only when P still returns this marker.
        val empty: g0_2 = androidx.compose.runtime.j_2.a
        val baseModifier = n_2.a
        when (index) {
            0 -> {
                // Skipping needs the 16 bit set and the 1 bit clear. Flags 16 can skip when D() is
                // true, while 17 or 0 always rebuild. A null compose fails the o_2 cast on either
                // path.
                if ((flags and 0x11) == 16 && (compose as o_2).D()) {
                    compose.T()
                } else {
                    val localSoftwareKeyboardController = a0_2.n
                    val composer = compose as o_2
                    val keyboardController = composer.k(localSoftwareKeyboardController) as J0_2?
                    val value = state.value
                    val colorScheme = U_2.a
                    // The three container values are identical, all read from field e, while
                    // indicatorColor reads field n.
                    val containerColor = (composer.k(colorScheme) as S_2).e
                    val focusedContainerColor = (composer.k(colorScheme) as S_2).e
                    val disabledContainerColor = (composer.k(colorScheme) as S_2).e
                    val indicatorColor = (composer.k(colorScheme) as S_2).n
                    val colors = Z1_2.d(
                        0L, 0L, 0L, x_2.b((composer.k(colorScheme) as S_2).s, 0.1f, 14), 0L,
                        focusedContainerColor, containerColor, indicatorColor, disabledContainerColor, 0L,
                        composer, 2139088607
                    )
                    val keyboardOptions = A_2.a(null, 0, 7, null, 118)
                    // remembered keyboard action, recreated when the controller changes
                    composer.a0(1881186587)
                    // A new kind-2 StateUpdateAction is stored when f reports that
                    // keyboardController differs, or when the slot is still empty. Kind 2 reaches
                    // that class's else branch, which hides the held controller if it is non-null.
                    val controllerChanged = composer.f(keyboardController)
                    var keyboardAction = composer.P()
                    if (controllerChanged || keyboardAction === empty) {
                        keyboardAction = StateUpdateAction(keyboardController, 2)
                        composer.k0(keyboardAction)
                    }
                    val onKeyboardAction = keyboardAction as Function1<Any?, Unit>
                    // The a0 call above and this q(false) bracket the keyboard-action block. The
                    // value-change and click blocks repeat the same pairing, each with its own
                    // key.
                    composer.q(false)
                    val keyboardActions = z_2(onKeyboardAction, null, null, null, 62)
                    val fillModifier = G0_2.e(baseModifier, 1.0f)
                    val localDimens = LocalDimens
                    val fieldPadding = (composer.k(localDimens) as Dimens).fieldPadding
                    val paddedModifier = androidx.compose.foundation.layout.b_2.x(
                        fillModifier,
                        (composer.k(localDimens) as Dimens).fieldPadding,
                        0.0f,
                        fieldPadding,
                        (composer.k(localDimens) as Dimens).fieldPadding,
                        2
                    )
                    // remembered value-change handler writing into the state
                    composer.a0(1881147693)
                    // Unlike the keyboard action, this handler is created only while the slot is
                    // empty, so it keeps the state it was first built with. Kind 1 casts each
                    // incoming value to String and stores it, so a non-String argument throws.
                    var valueChange = composer.P()
                    if (valueChange === empty) {
                        valueChange = StateUpdateAction(state, 1)
                        composer.k0(valueChange)
                    }
                    val onValueChange = valueChange as Function1<Any?, Unit>
                    composer.q(false)
                    // Value, handler, padded modifier, keyboardOptions, keyboardActions and colors
                    // all go into this single call, together with
                    // MinigameComponentLambdas.contentThree and the composer.
                    b2_2.b(
                        value, onValueChange, paddedModifier, false, false, null, MinigameComponentLambdas.contentThree,
                        null, null, null, null, null, null, false, null, keyboardOptions, keyboardActions, true, 0, 0,
                        null, null, colors, composer, 1572912, 12582912, 0, 3964856
                    )
                }
            }

            else -> {
                if ((flags and 0x11) == 16 && (compose as o_2).D()) {
                    compose.T()
                } else {
                    val localDimens = LocalDimens
                    val composer = compose as o_2
                    // b_2.e runs before the button and receives compose plus a modifier built from
                    // G0_2.f and sectionPadding.
                    androidx.compose.foundation.layout.b_2.e(
                        compose,
                        G0_2.f(baseModifier, (composer.k(localDimens) as Dimens).sectionPadding)
                    )
                    // The click handler follows the value-change pattern: ActionLambda(state, 15)
                    // is built once and then reused through P.
                    composer.a0(-939675406)
                    var onClick = composer.P()
                    if (onClick === empty) {
                        onClick = ActionLambda(state, 15)
                        composer.k0(onClick)
                    }
                    val function = onClick as Function0<Unit>
                    composer.q(false)
                    PickGamesButton(function, compose, 6)
                }
            }
        }
    }
}
