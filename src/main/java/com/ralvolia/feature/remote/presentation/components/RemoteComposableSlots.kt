/*
 * Holds composable slot lambdas, each kept in a @JvmField so Java sees it as a static field of the
 * object. Every slot opens with the same mask test on its Int argument; when that test and the
 * composer's D() both hold, it calls T() and emits nothing else. The RowScope slots each draw one
 * text label: they look up a string id, read Y3_2.a through the composer as a W3_2, derive a style
 * with a_2.v and pass it with x_2.f through K_2.a before handing it to z3_2.b. Two LazyItemScope
 * slots emit a layout node by hand through ComposerImpl, running e0(), node setup, children and
 * q(true) in a fixed sequence.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.g2_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.d_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.K_2
import app.drawable.DrawableIds
import app.drawable.StringResources
import id.ActivityLauncher

object RemoteComposableSlots {

    /**
     * The gate worked through: a tag of 0x10 or 0x12 masks to 0x10, so D() is consulted, while
     * 0x01 or 0x11 mask to something else and go straight to rendering.
     */
    @JvmField
    val enterButton: Function3<RowScope, Composer, Int, Unit> =
        { buttonScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val buttonLabel = ActivityLauncher.stringResource(composer, StringResources.feature_remote_enter)
                val localTypography = Y3_2.a
                // The value read for Y3_2.a is cast to W3_2, so a different type there throws
                // ClassCastException instead of falling back to another style.
                val textStyle = org.bouncycastle.i18n.a_2.v((composer as ComposerImpl).k(localTypography) as W3_2, composer)
                // Apart from the label, the derived style and the composer, every argument here is
                // null, zero or false.
                z3_2.b(
                    buttonLabel, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(textStyle, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534
                )
            }
        }

    /**
     * Same structure as enterButton; only the string id, feature_remote_cancel, differs.
     */
    @JvmField
    val cancelButton: Function3<RowScope, Composer, Int, Unit> =
        { buttonScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val buttonLabel = ActivityLauncher.stringResource(composer, StringResources.feature_remote_cancel)
                val localTypography = Y3_2.a
                val textStyle = org.bouncycastle.i18n.a_2.v((composer as ComposerImpl).k(localTypography) as W3_2, composer)

                z3_2.b(
                    buttonLabel, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(textStyle, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534
                )
            }
        }

    /**
     * Same body as cancelButton, label included; each is its own lambda in its own field, so an
     * edit to one leaves the other unchanged.
     */
    @JvmField
    val cancelButtonAlt: Function3<RowScope, Composer, Int, Unit> =
        { buttonScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val buttonLabel = ActivityLauncher.stringResource(composer, StringResources.feature_remote_cancel)
                val localTypography = Y3_2.a
                val textStyle = org.bouncycastle.i18n.a_2.v((composer as ComposerImpl).k(localTypography) as W3_2, composer)

                z3_2.b(
                    buttonLabel, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(textStyle, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534
                )
            }
        }

    /**
     * Starts from n_2.a, applies G0_2.e with 1.0f and then b_2.x with four floats and mask 13, and
     * pairs that with the policy from o_2.e using b_2.e and false.
     */
    @JvmField
    val loadingItem: Function3<LazyItemScope, Composer, Int, Unit> =
        { lazyItemScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val boxModifier = G0_2.e(androidx.compose.ui.n_2.a, 1.0f)
                val paddedModifier = androidx.compose.foundation.layout.b_2.x(boxModifier, 0.0f, 100f, 0.0f, 0.0f, 13)
                val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
                val composerImpl = composer as ComposerImpl
                // P is read before the node is created or reused so that it can be compared with
                // P() once the node exists.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, paddedModifier)

                // Emits the layout node inline: create or reuse it, then apply policy, locals and modifier
                val factory = g_2.b
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.n0()
                }

                d_2.P(composer, measurePolicy, g_2.g)
                d_2.P(composer, localMap, g_2.f)

                val setter = g_2.j
                // When O is true or P() no longer equals the value read before, m_2.C receives the
                // hash twice along with setter g_2.j; otherwise that step is skipped.
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setter)
                }
                d_2.P(composer, materialized, g_2.d)

                // g2_2.c is emitted after the policy, locals and modifier are applied, so it
                // becomes the node's content; its colour argument is G.e of a fixed number.
                g2_2.c(0.0f, 0, 48, 29, G.e(4278286586L), 0L, composer, null)
                // Pairs with the e0() call above; both branches of the O test reach this call, so
                // each e0() in this slot is matched.
                composerImpl.q(true)
            }
        }

    /**
     * Same node sequence as loadingItem, but the policy comes from A0_2.b with k_2.a, alignment
     * b_2.k, the composer and flag 48, and the modifier is plain n_2.a.
     */
    @JvmField
    val connectionReminderItem: Function3<LazyItemScope, Composer, Int, Unit> =
        { lazyItemScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val alignment = androidx.compose.ui.b_2.k
                val rowModifier = androidx.compose.ui.n_2.a
                val rowPolicy = A0_2.b(androidx.compose.foundation.layout.k_2.a, alignment, composer, 48)
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, rowModifier)

                // Emits the layout node inline: create or reuse it, then apply policy, locals and modifier
                val factory = g_2.b
                composerImpl.e0()
                if (composerImpl.O) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.n0()
                }

                d_2.P(composer, rowPolicy, g_2.g)
                d_2.P(composer, localMap, g_2.f)

                val setter = g_2.j
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    androidx.activity.compose.m_2.C(compositeKeyHash, composerImpl, compositeKeyHash, setter)
                }
                d_2.P(composer, materialized, g_2.d)

                // One value, 24f, feeds both G0_2.o for the icon and G0_2.f for the trailing
                // spacer, so changing it changes both.
                val size = 24f
                val iconModifier = G0_2.o(rowModifier, size)
                // The drawable id DrawableIds.feature_remote_ic_tv is resolved with flag 0x6 and
                // then drawn by i1_2.b with iconModifier and a fixed G.e value.
                val drawable = io.ktor.util.pipeline.i.U(DrawableIds.feature_remote_ic_tv, composer, 0x6)

                i1_2.b(
                    drawable, null, iconModifier, G.e(4278221567L), composer, 0xdb0, 0
                )

                // iconModifier, spacerModifier and bottomSpacer all build on n_2.a rather than on
                // any modifier of the node itself.
                val spacerModifier = G0_2.s(rowModifier, 4f)
                androidx.compose.foundation.layout.b_2.e(composer, spacerModifier)

                val reminderText = ActivityLauncher.stringResource(composer, StringResources.feature_remote_connection_reminder)
                val localTypography = Y3_2.a
                // Unlike the button slots, this style starts from field k of the W3_2 value
                // instead of a_2.v, and takes G.e of a fixed number in K_2.a.
                val textStyle = K_2.a(
                    (composerImpl.k(localTypography) as W3_2).k, G.e(4290624957L), 0L,
                    null, null, null, 0L, null, null, 0, 0L, null, null, 16777214
                )

                z3_2.b(
                    reminderText, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534
                )

                // This call comes before the bottom spacer, so the spacer is emitted after the
                // e0() and q(true) pair rather than next to the icon and text.
                composerImpl.q(true)

                // G0_2.f is used here where the icon used G0_2.o, both with the same 24f.
                val bottomSpacer = G0_2.f(rowModifier, size)
                androidx.compose.foundation.layout.b_2.e(composer, bottomSpacer)
            }
        }

    /**
     * Emits plain text followed by a spacer, with no hand-built node and so no e0() or q(true)
     * call.
     */
    @JvmField
    val unavailableDevicesItem: Function3<LazyItemScope, Composer, Int, Unit> =
        { lazyItemScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val unavailableText = ActivityLauncher.stringResource(composer, StringResources.feature_remote_unavailable_devices)
                val localTypography = Y3_2.a
                // Reads field g of the W3_2 value, where connectionReminderItem reads k; both pass
                // the same G.e number to K_2.a.
                val textStyle = K_2.a(
                    (((composer as ComposerImpl).k(localTypography) as W3_2).g), G.e(4290624957L), 0L, null,
                    null, null, 0L, null, null, 0, 0L, null, null, 16777214
                )

                z3_2.b(
                    unavailableText, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534
                )

                // G0_2.f with 12f on n_2.a, emitted by b_2.e after the text, so the gap follows
                // the label.
                val spacerModifier = G0_2.f(androidx.compose.ui.n_2.a, 12f)
                androidx.compose.foundation.layout.b_2.e(composer, spacerModifier)
            }
        }

    /**
     * Same structure as enterButton; only the string id, feature_remote_search_again, differs.
     */
    @JvmField
    val searchAgainButton: Function3<RowScope, Composer, Int, Unit> =
        { buttonScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val buttonLabel = ActivityLauncher.stringResource(composer, StringResources.feature_remote_search_again)
                val localTypography = Y3_2.a
                val textStyle = org.bouncycastle.i18n.a_2.v((composer as ComposerImpl).k(localTypography) as W3_2, composer)

                z3_2.b(
                    buttonLabel, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(textStyle, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534
                )
            }
        }

    /**
     * Same body as searchAgainButton; the two lambdas are separate fields, so a change meant for
     * both has to be made in each.
     */
    @JvmField
    val searchAgainButtonAlt: Function3<RowScope, Composer, Int, Unit> =
        { buttonScope, composer, tag ->
            if ((tag and 0x11) == 0x10 && (composer as ComposerImpl).D()) {
                (composer as ComposerImpl).T()
            } else {
                val buttonLabel = ActivityLauncher.stringResource(composer, StringResources.feature_remote_search_again)
                val localTypography = Y3_2.a
                val textStyle = org.bouncycastle.i18n.a_2.v((composer as ComposerImpl).k(localTypography) as W3_2, composer)

                z3_2.b(
                    buttonLabel, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    K_2.a(textStyle, androidx.compose.ui.graphics.x_2.f, 0L, null, null, null, 0L, null, null, 0, 0L, null, null, 16777214), composer, 0, 0, 65534
                )
            }
        }
}
