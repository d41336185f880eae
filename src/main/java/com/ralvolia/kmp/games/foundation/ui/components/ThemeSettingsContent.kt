/*
 * Renders a theme settings panel as a composable two-argument callback. Kind 1 forwards every
 * field into a new kind 0 instance, wraps it with b_2.c, and hands it with onClick to c_2.a. Kind
 * 0 builds a clickable box that calls onClick, holding a rounded clickable column with a header, a
 * label selector, an e_2.j call and a system theme switch. Its callbacks are stored in the
 * composer inside a0/q(false) groups, so the same instances are reused while onClick and
 * onThemeChange stay unchanged.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import modifiers.ClickModifiers
import org.jetbrains.compose.resources.e_2
import shapes.CornerShapes

/**
 * kind selects the branch, and every other field is only forwarded. A kind 1 instance and the kind
 * 0 instance it creates therefore carry identical values.
 */
class ThemeSettingsContent(
    private val onClick: () -> Unit,
    private val modifier: androidx.compose.ui.q_2,
    private val containerColor: Long,
    private val contentColor: Long,
    private val titleResource: e_2,
    private val subtitleResource: e_2,
    private val checked: Boolean,
    private val onThemeChange: (ThemeLabel) -> Unit,
    private val thumbColor: Long,
    private val trackColor: Long,
    private val labelState: MutableState<ThemeLabel>,
    val kind: Int,
) : Function2<androidx.compose.runtime.k_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.k_2, p2: Int) {
        when (kind) {
            0 -> {
                // Masks p2 with 3. A result of 2 (p2 = 2 or 6) together with D() returning true
                // only calls T(). p2 = 3 or 0 renders the panel.
                if ((p2 and 3) == 2 && (p1 as androidx.compose.runtime.o_2).D()) {
                    (p1 as androidx.compose.runtime.o_2).T()
                } else {
                    val modifierCompanion = androidx.compose.ui.n_2.a
                    val composer = p1 as androidx.compose.runtime.o_2
                    // a0 with a fixed key and the following q(false) bracket the cached dismiss
                    // callback. Each cached value below uses its own key.
                    composer.a0(2097375894)
                    val dismiss = onClick
                    val dismissChanged = composer.f(dismiss)
                    var cachedDismiss = composer.P()
                    val empty = androidx.compose.runtime.j_2.a
                    // A new CallbackAction is stored with k0 only when f reports onClick changed
                    // or the slot still holds j_2.a. Otherwise the stored instance is reused.
                    if (dismissChanged || cachedDismiss == empty) {
                        cachedDismiss = CallbackAction(dismiss, 0)
                        composer.k0(cachedDismiss)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val dismissAction = cachedDismiss as () -> Unit
                    composer.q(false)
                    // The outer box invokes the cached dismiss action when clicked, and G0_2.c is
                    // appended to its modifier.
                    val boxModifier = ClickModifiers.clickable(modifierCompanion, dismissAction)
                        .d0(androidx.compose.foundation.layout.G0_2.c)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.h, false)
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxMaterialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // The box opened here stays open until the last q(true). The column opened
                    // below is closed by the q(true) just before it.
                    composer.e0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, boxLocals, setLocals)
                    val setHash = androidx.compose.ui.node.g_2.j
                    if (composer.O || composer.P() != boxHash) {
                        androidx.activity.compose.m_2.C(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, boxMaterialized, setModifier)
                    val centerHorizontally = androidx.compose.ui.b_2.n
                    composer.a0(-1473793079)
                    var cachedCardClick = composer.P()
                    // No input is checked, so the j_2(17) object is created on the first pass and
                    // reused on every later pass.
                    if (cachedCardClick == empty) {
                        cachedCardClick = coil3.disk.j_2(17)
                        composer.k0(cachedCardClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val cardClick = cachedCardClick as () -> Unit
                    composer.q(false)
                    // The caller's modifier is made clickable with the cached card action, passed
                    // to G0_2.e with 1.0f, then to draw a_2.c with CornerShapes.rounded(12).
                    val cardModifier = androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.layout.G0_2.e(ClickModifiers.clickable(modifier, cardClick), 1.0f),
                        CornerShapes.rounded(12)
                    )
                    val colorSchemeLocal = androidx.compose.material3.U_2.a
                    val backgroundModifier = androidx.compose.foundation.f_2.f(
                        cardModifier,
                        (composer.k(colorSchemeLocal) as androidx.compose.material3.S_2).p,
                        androidx.compose.ui.graphics.G.a_5
                    )
                    val columnPolicy = androidx.compose.foundation.layout.u_2.a(
                        androidx.compose.foundation.layout.k_2.c,
                        centerHorizontally, composer, 48
                    )
                    val columnHash = composer.P
                    val columnLocals = composer.m()
                    val columnMaterialized = androidx.compose.ui.a_2.d(composer, backgroundModifier)
                    // The column repeats the box's sequence with the same constructor and g_2
                    // setters, opening a second node inside the box.
                    composer.e0()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
                    if (composer.O || composer.P() != columnHash) {
                        androidx.activity.compose.m_2.C(columnHash, composer, columnHash, setHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, columnMaterialized, setModifier)
                    // The header receives the raw onClick, not the cached dismiss action.
                    ThemeSettingsComponents.ThemeSettingsHeader(dismiss, composer, 0)
                    val state = labelState
                    // The selector is given the label currently held in labelState, read once per
                    // pass.
                    val selectedLabel = state.value
                    composer.a0(1846928058)
                    val onChange = onThemeChange
                    // The handler is keyed only on onThemeChange. A different labelState instance
                    // alone does not rebuild it, so the handler keeps the state it was created
                    // with.
                    val selectChanged = composer.f(onChange)
                    var cachedSelect = composer.P()
                    if (selectChanged || cachedSelect == empty) {
                        cachedSelect = ThemeLabelSelectionHandler(onChange, state, 0)
                        composer.k0(cachedSelect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val selectHandler = cachedSelect as (Any?) -> Unit
                    composer.q(false)
                    ThemeSettingsComponents.ThemeLabelSelector(
                        containerColor, contentColor, titleResource, subtitleResource,
                        selectedLabel, checked, selectHandler, composer, 0
                    )
                    // e_2.j sits between the selector and the switch and uses color scheme field
                    // A.
                    androidx.compose.material3.e_2.j(
                        null, 0.0f, (composer.k(colorSchemeLocal) as androidx.compose.material3.S_2).A,
                        composer, 0, 3
                    )
                    composer.a0(1846945766)
                    // The toggle handler shares onChange and state with the selector but uses kind
                    // 1, so the switch's Boolean becomes System or Light.
                    val toggleChanged = composer.f(onChange)
                    var cachedToggle = composer.P()
                    if (toggleChanged || cachedToggle == empty) {
                        cachedToggle = ThemeLabelSelectionHandler(onChange, state, 1)
                        composer.k0(cachedToggle)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val toggleHandler = cachedToggle as (Any?) -> Unit
                    composer.q(false)
                    ThemeSettingsComponents.SystemThemeSwitch(checked, thumbColor, trackColor, toggleHandler, composer, 0)
                    // Closes the column first, then the box.
                    composer.q(true)
                    composer.q(true)
                }
            }
            else -> if ((p2 and 3) == 2 && (p1 as androidx.compose.runtime.o_2).D()) {
                (p1 as androidx.compose.runtime.o_2).T()
            } else {
                val state = labelState
                val dismiss = onClick
                // A fresh kind 0 copy is built on each pass and wrapped by b_2.c under key
                // 797296879, then passed to c_2.a along with onClick.
                androidx.compose.ui.window.c_2.a(
                    dismiss, null,
                    androidx.compose.runtime.internal.b_2.c(
                        797296879, p1,
                        ThemeSettingsContent(
                            dismiss, modifier, containerColor, contentColor, titleResource, subtitleResource,
                            checked, onThemeChange, thumbColor, trackColor, state, 0
                        )
                    ), p1, 384, 2
                )
            }
        }
    }
}
