package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.S_2
import androidx.compose.material3.U_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import androidx.compose.ui.text.font.y_2
import icons.AppIcons
import org.jetbrains.compose.resources.e_2
import org.jetbrains.compose.resources.j_2
import app.resources3.ResourceSet
import theme.ColorTokens

/**
 * One class serves five slot bodies, chosen by kind. The companion instances are shared, so each
 * instance keeps one fixed kind.
 */
class DashboardSlotContent(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {

    /**
     * p1 must be a k_2 and p2 a Number, or the casts here and in the helpers throw. Kinds 0 to 3
     * each have their own body; every other value, not only 4, falls through to the extra-spin
     * body.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 ->
                invokeIconContent(p1 as k_2, p2)
            1 ->
                invokeImageContent(p1 as k_2, p2)
            2 ->
                invokeTextContent(p1 as k_2, p2)
            3 ->
                invokePrizeContent(p1 as k_2, p2)
            else ->
                invokeExtraSpinContent(p1 as k_2, p2)
        }
    }

    companion object {
        @JvmField
        val iconContent = DashboardSlotContent(0)
        @JvmField
        val imageContent = DashboardSlotContent(1)
        @JvmField
        val textContent = DashboardSlotContent(2)
        @JvmField
        val prizeContent = DashboardSlotContent(3)
        @JvmField
        val extraSpinContent = DashboardSlotContent(4)
    }
}

/**
 * The body runs unless the low two bits of changed equal 2 and D() also returns true; in that case
 * only T() is called. Every body in these files uses the same test.
 */
private fun invokeIconContent(composer: k_2, changed: Any?) {
    if (((changed as Number).toInt() and 3) != 2 || !(composer as o_2).D()) {
        val modifier = n_2.a
        val colorLocal = U_2.a
        // The tint is read through k() on every run rather than kept, so it follows the current
        // value of U_2.a.
        val tint = ((composer as o_2).k(colorLocal) as S_2).o
        i1_2.a(j_2.a(AppIcons.primaryIcon(), composer, 0), null, modifier, tint, composer, 432, 0)
    } else {
        (composer as o_2).T()
    }
}

private fun invokeImageContent(composer: k_2, changed: Any?) {
    if (((changed as Number).toInt() and 3) != 2 || !(composer as o_2).D()) {
        androidx.compose.foundation.f_2.c(j_2.a(ResourceSet.dashboardImage.value as e_2, composer, 0),
            null,
            G0_2.o(n_2.a, 100f),
            null, null, 0.0f, null, composer, 432, 120)
    } else {
        (composer as o_2).T()
    }
}

private fun invokeTextContent(composer: k_2, changed: Any?) {
    if (((changed as Number).toInt() and 3) != 2 || !(composer as o_2).D()) {
        val modifier = n_2.a
        val colorLocal = U_2.a
        val tint = ((composer as o_2).k(colorLocal) as S_2).o
        i1_2.a(j_2.a(ResourceSet.dashboardIcon.value as e_2, composer, 0), null, modifier, tint, composer, 432, 0)
    } else {
        (composer as o_2).T()
    }
}

private fun invokePrizeContent(composer: k_2, changed: Any?) {
    if (((changed as Number).toInt() and 3) != 2 || !(composer as o_2).D()) {
        val horizontalAlignment = androidx.compose.ui.b_2.n
        val modifier = n_2.a
        val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c,
            horizontalAlignment, composer, 48)
        val composerImpl = composer as o_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val constructor = androidx.compose.ui.node.g_2.b
        // Emit the layout node and set its measure policy, locals and modifier
        composerImpl.e0()
        // O chooses between l(constructor) and n0(). The setter calls below run on both branches.
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
        androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        // The call is skipped only when O is false and P() still equals the hash captured before
        // e0().
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
        val theme = Y3_2.a
        val color = ColorTokens.highlightColor
        // Both labels use highlightColor and weight 800, with "No" placed above "Prize Today".
        invokePrimaryItalicContent(composer, (composerImpl.k(theme) as W3_2).e, "No", color)
        invokeSecondaryPrimaryContent(
            composer,
            (composerImpl.k(theme) as W3_2).n,
            "Prize Today",
            color,
            androidx.camera.core.impl.utils.executor.g_2.M(25),
            16646138
        )
        // This closes what e0() opened. A return added between the two would skip it.
        composerImpl.q(true)
    } else {
        (composer as o_2).T()
    }
}

private fun invokeExtraSpinContent(composer: k_2, changed: Any?) {
    if (((changed as Number).toInt() and 3) != 2 || !(composer as o_2).D()) {
        val horizontalAlignment = androidx.compose.ui.b_2.n
        val modifier = n_2.a
        val measurePolicy = androidx.compose.foundation.layout.u_2.a(androidx.compose.foundation.layout.k_2.c,
            horizontalAlignment, composer, 48)
        val composerImpl = composer as o_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
        val constructor = androidx.compose.ui.node.g_2.b
        // Emit the layout node and set its measure policy, locals and modifier
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
        androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
        val theme = Y3_2.a
        val color = ColorTokens.accentColor
        // The layout matches the prize body, but uses accentColor and a lineHeight of 0L, so the
        // mask stays at 16777210.
        invokePrimaryItalicContent(composer, (composerImpl.k(theme) as W3_2).e, "1", color)
        invokeSecondaryPrimaryContent(
            composer,
            (composerImpl.k(theme) as W3_2).n,
            "Extra Spin",
            color,
            0L,
            16777210
        )
        composerImpl.q(true)
    } else {
        (composer as o_2).T()
    }
}

/**
 * The mask is fixed at 16777210 and there is no line-height argument. Callers that need a line
 * height go through invokeSecondaryPrimaryContent.
 */
private fun invokePrimaryItalicContent(
    composer: k_2,
    textStyle: K_2,
    text: String,
    color: Long,
) {
    z3_2.b(text, null,
        0L,
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        K_2.a(textStyle,
            color,
            0L,
            y_2(800),
            null, null, 0L, null, null, 0, 0L, null, null, 16777210),
        composer, 6, 0, 65534)
}

/**
 * defaultsMask moves together with lineHeight: 16777210 goes with 0L, and 16646138 (16777210 minus
 * 131072, bit 17) goes with the non-zero M(25). Keep the two in step when adding a caller.
 */
private fun invokeSecondaryPrimaryContent(
    composer: k_2,
    textStyle: K_2,
    text: String,
    color: Long,
    lineHeight: Long,
    defaultsMask: Int,
) {
    z3_2.b(text, null,
        0L,
        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        K_2.a(textStyle,
            color,
            0L,
            y_2(800),
            null, null, 0L, null, null, 0, lineHeight,
            null, null, defaultsMask),
        composer, 6, 0, 65534)
}
