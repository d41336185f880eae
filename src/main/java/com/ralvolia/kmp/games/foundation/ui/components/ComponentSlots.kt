/*
 * Supplies five shared three-argument callbacks, one per kind. Each emits content through the
 * composer passed as the second argument and reads change bits from the third. The first argument
 * is never read. Kind 0 lays out a padded row holding a tinted icon and a title. Kinds 2 and 3
 * each emit one styled text label. Kinds 1 and 4 only run the same D()/T() check that opens every
 * branch.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.ui.unit.sp
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import res.DrawableResources
import app.resources3.StringResources
import strings.LocalizedStrings

// Composable slot contents for cards and buttons, selected by kind.
class ComponentSlots(val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Dispatches on kind. Any kind outside 0 to 3 takes the else branch, so kind 4 behaves exactly
     * like kind 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Masks bits 0 and 4 of changed. Only the result 16 (for example changed = 16 or
                // 22), together with D() returning true, calls T() and emits nothing else. changed
                // = 17 masks to 17 and falls through to build the row.
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val spacing = androidx.compose.foundation.layout.k_2.g(3)
                    val centerVertically = androidx.compose.ui.b_2.k
                    val modifierCompanion = androidx.compose.ui.n_2.a
                    val dimensLocal = DimensDefaults.LocalDimens
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Every Dimens value here comes from reading DimensDefaults.LocalDimens
                    // through the composer, so padding and icon size follow whatever Dimens that
                    // local holds.
                    val startPadding = (composerImpl.k(dimensLocal) as Dimens).startPadding
                    val endPadding = (composerImpl.k(dimensLocal) as Dimens).endPadding
                    // verticalPadding is passed in both the second and fourth positions, around
                    // startPadding and endPadding.
                    val rowModifier = androidx.compose.foundation.layout.b_2.w(
                        modifierCompanion, startPadding,
                        (composerImpl.k(dimensLocal) as Dimens).verticalPadding, endPadding,
                        (composerImpl.k(dimensLocal) as Dimens).verticalPadding
                    )
                    val rowPolicy = A0_2.b(spacing, centerVertically, composer, 54)
                    // The hash is captured before the row is opened, so the later comparison with
                    // P() can detect a difference.
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    // e0 starts the row, then l(constructor) runs when O is true and n0 otherwise.
                    // The q(true) at the end of this branch closes it, so the icon and title
                    // emitted in between belong to the row.
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    // Each d_2.P call pairs one captured value with a g_2 member: the policy with
                    // g, the locals with f, and, below, the materialized modifier with d.
                    androidx.compose.runtime.d_2.P(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, rowLocals, androidx.compose.ui.node.g_2.f)
                    val setHash = androidx.compose.ui.node.g_2.j
                    // m_2.C runs only when O is true or the current P() differs from rowHash, so
                    // an unchanged hash on a later pass skips that call.
                    if (composerImpl.O || composerImpl.P() != rowHash) {
                        androidx.activity.compose.m_2.C(rowHash, composerImpl, rowHash, setHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMaterialized, androidx.compose.ui.node.g_2.d)
                    val icon = org.jetbrains.compose.resources.j_2.a(
                        DrawableResources.cardIcon.value as org.jetbrains.compose.resources.e_2,
                        composer, 0
                    )
                    val colorSchemeLocal = androidx.compose.material3.U_2.a
                    // tint and titleColor both read color scheme field b, so the icon and the
                    // title share one color.
                    val tint = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.S_2).b
                    // Both paths pass tint with mode value 5. From SDK 29 the third argument comes
                    // from p_2.a.a; below that, a PorterDuffColorFilter is built from tint and
                    // mode converted through G.K and G.O.
                    val colorFilter = androidx.compose.ui.graphics.o_2(
                        tint, 5,
                        if (Build.VERSION.SDK_INT >= 29) androidx.compose.ui.graphics.p_2.a.a(tint, 5)
                        else PorterDuffColorFilter(
                            androidx.compose.ui.graphics.G.K(tint),
                            androidx.compose.ui.graphics.G.O(5)
                        )
                    )
                    // The icon gets a null content description, a size taken from Dimens.iconSize
                    // through G0_2.k, and the tint filter.
                    androidx.compose.foundation.f_2.c(
                        icon, null, G0_2.k(modifierCompanion, (composerImpl.k(dimensLocal) as Dimens).iconSize),
                        null, null, 0.0f, colorFilter, composer, 48, 56
                    )
                    val title = org.jetbrains.compose.resources.s_2.i(
                        StringResources.cardTitle.value as org.jetbrains.compose.resources.B_2,
                        composer
                    )
                    val titleColor = (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.S_2).b
                    // The title style starts from typography field l and adds font.y_2(800) and
                    // 18.sp.
                    val titleStyle = androidx.compose.ui.text.K_2.a(
                        (composerImpl.k(Y3_2.a) as W3_2).l, 0L,
                        0L, androidx.compose.ui.text.font.y_2(800), null, null, 0L, null, null, 0,
                        18.sp, null, null, 16646139
                    )
                    // The title is placed with G0_2.u using the same centerVertically value as the
                    // row, and gets h_2(3), titleColor and titleStyle.
                    z3_2.b(
                        title, G0_2.u(modifierCompanion, centerVertically, 2), titleColor, 0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0,
                        65016
                    )
                    // Closes the row started by e0, after both children.
                    composerImpl.q(true)
                }
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Kind 1 emits nothing: it calls T() only when the masked bits equal 16 and D() is
                // true, and otherwise returns without output.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    if (composerImpl.D()) {
                        composerImpl.T()
                    }
                }
            }
            2 -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    // Kind 2 obtains its label by calling LocalizedStrings.primaryButtonLabel(),
                    // while kind 3 reads the StringResources.secondaryButtonLabel property.
                    val label = org.jetbrains.compose.resources.s_2.i(LocalizedStrings.primaryButtonLabel(), composer)
                    val typographyLocal = Y3_2.a
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // The text gets no modifier. Its color arrives only through the style, which
                    // is built from a_2.u on the typography local and color scheme field b.
                    z3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.K_2.a(
                            org.bouncycastle.i18n.a_2.u(composerImpl.k(typographyLocal) as W3_2, composer),
                            (composerImpl.k(androidx.compose.material3.U_2.a) as androidx.compose.material3.S_2).b, 0L, null,
                            null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 0, 0, 65534
                    )
                }
            }
            3 -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.o_2).D()) {
                    (composer as androidx.compose.runtime.o_2).T()
                } else {
                    val label = org.jetbrains.compose.resources.s_2.i(
                        StringResources.secondaryButtonLabel.value as org.jetbrains.compose.resources.B_2,
                        composer
                    )
                    val typographyLocal = Y3_2.a
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    // Matches kind 2's text call, except for the label source and color scheme
                    // field a in place of b.
                    z3_2.b(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        androidx.compose.ui.text.K_2.a(
                            org.bouncycastle.i18n.a_2.u(composerImpl.k(typographyLocal) as W3_2, composer),
                            (composerImpl.k(androidx.compose.material3.U_2.a) as androidx.compose.material3.S_2).a, 0L, null,
                            null, null, 0L, null, null, 0, 0L, null, null, 16777214
                        ), composer, 0, 0, 65534
                    )
                }
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Reached by kind 4 and any unknown kind. Like kind 1, it only runs the T() check
                // and emits nothing.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as androidx.compose.runtime.o_2
                    if (composerImpl.D()) {
                        composerImpl.T()
                    }
                }
            }
        }
    }

    /**
     * One shared instance per kind. EMPTY_CARD_CONTENT and BLANK_CARD_CONTENT behave identically
     * because kind 4 falls into the else branch.
     */
    companion object {
        @JvmField
        val TITLE_CARD_CONTENT = ComponentSlots(0)

        @JvmField
        val EMPTY_CARD_CONTENT = ComponentSlots(1)

        @JvmField
        val PRIMARY_BUTTON_CONTENT = ComponentSlots(2)

        @JvmField
        val SECONDARY_BUTTON_CONTENT = ComponentSlots(3)

        @JvmField
        val BLANK_CARD_CONTENT = ComponentSlots(4)
    }
}
