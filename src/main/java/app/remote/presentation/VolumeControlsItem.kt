/*
 * Lays out one list item as eight nested layout nodes. A box holds a RockerControl on each side
 * and, between them, a column of two rows. Each row holds two icon-and-label columns, mute and
 * source on top and home and settings below, with a spacer between the two. Every node is emitted
 * through the same fixed sequence of composer calls. The one onVolumeChanged callback drives both
 * rockers and all four buttons, whose click handlers are rebuilt only when that callback changes.
 */
package app.remote.presentation

import androidx.activity.compose.m_2
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.C0_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import androidx.compose.ui.text.K_2
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import components.ActivityLauncher
import controls.AppDispatchers
import app.drawable.DrawableIds
import app.drawable.StringResources

/**
 * padding goes to every icon-and-label column through G0_2.s, textColor into every label style,
 * and onVolumeChanged into the rockers and every click handler.
 */
class VolumeControlsItem(
    @JvmField val padding: Float,
    @JvmField val textColor: Long,
    @JvmField val onVolumeChanged: (Float) -> Unit,
) : Function3<androidx.compose.foundation.lazy.c_2, k_2, Int, Unit> {
    override fun invoke(item: androidx.compose.foundation.lazy.c_2, composer: k_2, intValue: Int) {
        val composerImpl = composer as o_2
        // Nothing changed and the composer may skip this group.
        if ((intValue and 0x11) == 16 && composerImpl.D()) {
            composerImpl.T()
            return
        }
        // Every modifier below starts from this one value.
        val modifier = n_2.a
        val boxModifier = G0_2.e(modifier, 1.0f)
        val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
        // Each node repeats these steps in order. It reads the key hash from composerImpl.P and
        // the locals from m(), then builds the materialized modifier and calls e0. Next it calls
        // l(constructor) when O is true and n0() otherwise. Last, it applies policy, locals, key
        // hash and modifier. The box is the first of the eight nodes, and its hash is read before
        // e0 so the later comparison uses the earlier value.
        val boxKeyHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val boxMaterialized = androidx.compose.ui.a_2.d(composer, boxModifier)
        // One constructor and one set of setter values serve all eight nodes.
        val constructor = androidx.compose.ui.node.g_2.b
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        d_2.P(composer, boxPolicy, setMeasurePolicy)
        val setCompositionLocals = androidx.compose.ui.node.g_2.f
        d_2.P(composer, boxLocals, setCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        // m_2.C runs only when O is true or composerImpl.P() now differs from the hash read before
        // e0; otherwise that step is skipped.
        if (composerImpl.O || composerImpl.P() != boxKeyHash) {
            m_2.C(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        d_2.P(composer, boxMaterialized, setModifier)
        val boxScope = r_2.a
        val startRockerModifier = boxScope.a(modifier, androidx.compose.ui.b_2.d)
        // onSystemBack is the same object as onVolumeChanged. It feeds both rockers and all four
        // click handlers, so a new callback from the caller reaches each of them.
        val onSystemBack = onVolumeChanged
        ActivityLauncher.RockerControl(startRockerModifier, onSystemBack, false, composer, 384)
        // The middle column takes alignment b_2.e and 0.43f through G0_2.e, where the box and both
        // rows pass 1.0f.
        val columnModifier = G0_2.e(boxScope.a(modifier, androidx.compose.ui.b_2.e), 0.43f)
        // columnArrangement is reused for the four icon-and-label columns, which pass 48 to u_2.a
        // where this outer column passes 0.
        val columnArrangement = androidx.compose.foundation.layout.k_2.c
        val columnPolicy = u_2.a(columnArrangement, androidx.compose.ui.b_2.m, composer, 0)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.a_2.d(composer, columnModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, columnPolicy, setMeasurePolicy)
        d_2.P(composer, columnLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
            m_2.C(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, columnMaterialized, setModifier)
        val topRowModifier = G0_2.e(modifier, 1.0f)
        // The top and bottom rows share this arrangement and alignment.
        val rowArrangement = androidx.compose.foundation.layout.k_2.a
        val rowAlignment = androidx.compose.ui.b_2.j
        val topRowPolicy = A0_2.b(rowArrangement, rowAlignment, composer, 0)
        val topRowKeyHash = composerImpl.P
        val topRowLocals = composerImpl.m()
        val topRowMaterialized = androidx.compose.ui.a_2.d(composer, topRowModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, topRowPolicy, setMeasurePolicy)
        d_2.P(composer, topRowLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != topRowKeyHash) {
            m_2.C(topRowKeyHash, composerImpl, topRowKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, topRowMaterialized, setModifier)
        val rowScope = D0_2.a
        // All four icon-and-label columns get the same padding through G0_2.s, so changing padding
        // moves them together.
        val muteModifier = G0_2.s(modifier, padding)
        val centerHorizontally = androidx.compose.ui.b_2.n
        val mutePolicy = u_2.a(columnArrangement, centerHorizontally, composer, 48)
        val muteKeyHash = composerImpl.P
        val muteLocals = composerImpl.m()
        val muteMaterialized = androidx.compose.ui.a_2.d(composer, muteModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, mutePolicy, setMeasurePolicy)
        d_2.P(composer, muteLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != muteKeyHash) {
            m_2.C(muteKeyHash, composerImpl, muteKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, muteMaterialized, setModifier)
        val muteIcon = DrawableIds.feature_remote_ic_mute_volume
        // Each button's handler sits between its own a0 number and a later q(false), and the
        // numbers differ per button. Each handler is a SettingsCallbackInvoker of onSystemBack
        // plus a number: 18 for mute, 19 for source, 20 for home and 21 for settings. That number
        // is all that tells the four handlers apart.
        composerImpl.a0(-1299090577)
        val muteChanged = composerImpl.f(onSystemBack)
        var onMute = composerImpl.P()
        val empty = j_2.a
        // A new invoker is built and passed to k0 only when P() yields j_2.a, as on the first
        // pass, or when f(onSystemBack) is true. Otherwise the earlier invoker from P() is reused,
        // so the same object reaches RemoteIconButton.
        if (muteChanged || onMute === empty) {
            onMute = SettingsCallbackInvoker(onSystemBack, 18)
            composerImpl.k0(onMute)
        }
        val onMuteClick = onMute as Function0<*>
        composerImpl.q(false)
        AppDispatchers.RemoteIconButton(null, muteIcon, onMuteClick, composer, 0, 1)
        // spacing 4f is reused for the gap between icon and label in all four columns.
        val spacing = 4f
        androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, spacing))
        val muteLabel = ActivityLauncher.stringResource(composer, StringResources.feature_remote_mute)
        val typography = Y3_2.a
        // The label style is read from the typography each time, then K_2.a adds the fixed
        // labelColor and the caller's textColor. The other three labels repeat this call with the
        // same arguments, so a style change must be made in all four places.
        val labelStyle = (composerImpl.k(typography) as W3_2).l
        val labelColor = G.e(4288586406L)
        val color = this.textColor
        z3_2.b(muteLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            K_2.a(labelStyle, labelColor, color, null, null, null, 0L, null, null, 3, 0L, null, null, 16744444), composer, 0, 0, 65534)
        composerImpl.q(true)
        // This spacer, built with rowScope.a(modifier, 1.0f, true), sits between the mute and
        // source columns; the bottom row has a matching one between home and settings.
        androidx.compose.foundation.layout.b_2.e(composer, rowScope.a(modifier, 1.0f, true))
        val sourceModifier = G0_2.s(modifier, padding)
        val sourcePolicy = u_2.a(columnArrangement, centerHorizontally, composer, 48)
        val sourceKeyHash = composerImpl.P
        val sourceLocals = composerImpl.m()
        val sourceMaterialized = androidx.compose.ui.a_2.d(composer, sourceModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, sourcePolicy, setMeasurePolicy)
        d_2.P(composer, sourceLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != sourceKeyHash) {
            m_2.C(sourceKeyHash, composerImpl, sourceKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, sourceMaterialized, setModifier)
        val sourceIcon = DrawableIds.feature_remote_ic_input
        composerImpl.a0(-1299052239)
        // Same rebuild rule as mute, under its own a0 number and with 19.
        val sourceChanged = composerImpl.f(onSystemBack)
        var onSource = composerImpl.P()
        if (sourceChanged || onSource === empty) {
            onSource = SettingsCallbackInvoker(onSystemBack, 19)
            composerImpl.k0(onSource)
        }
        val onSourceClick = onSource as Function0<*>
        composerImpl.q(false)
        AppDispatchers.RemoteIconButton(null, sourceIcon, onSourceClick, composer, 0, 1)
        androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, spacing))
        z3_2.b(ActivityLauncher.stringResource(composer, StringResources.feature_remote_source), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null,
            K_2.a((composerImpl.k(typography) as W3_2).l, G.e(4288586406L), color, null, null, null, 0L, null, null, 3, 0L, null,
                null, 16744444), composer, 0, 0, 65534)
        // Two q(true) calls in a row follow the source label, and the bottom row's setup starts
        // only after both. This matches the nesting the local names show: the source column sits
        // inside the top row, and the bottom row sits beside the top row in the middle column.
        composerImpl.q(true)
        composerImpl.q(true)
        // The bottom row's modifier comes from androidx.media3.common.a_2.d with 8 and 1.0f, where
        // the top row used only G0_2.e(modifier, 1.0f).
        val bottomRowModifier = androidx.media3.common.a_2.d(modifier, 8, composer, modifier, 1.0f)
        val bottomRowPolicy = A0_2.b(rowArrangement, rowAlignment, composer, 0)
        val bottomRowKeyHash = composerImpl.P
        val bottomRowLocals = composerImpl.m()
        val bottomRowMaterialized = androidx.compose.ui.a_2.d(composer, bottomRowModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, bottomRowPolicy, setMeasurePolicy)
        d_2.P(composer, bottomRowLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != bottomRowKeyHash) {
            m_2.C(bottomRowKeyHash, composerImpl, bottomRowKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, bottomRowMaterialized, setModifier)
        val homeModifier = G0_2.s(modifier, padding)
        val homePolicy = u_2.a(columnArrangement, centerHorizontally, composer, 48)
        val homeKeyHash = composerImpl.P
        val homeLocals = composerImpl.m()
        val homeMaterialized = androidx.compose.ui.a_2.d(composer, homeModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, homePolicy, setMeasurePolicy)
        d_2.P(composer, homeLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != homeKeyHash) {
            m_2.C(homeKeyHash, composerImpl, homeKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, homeMaterialized, setModifier)
        val homeIcon = DrawableIds.feature_remote_ic_home
        composerImpl.a0(-1299010929)
        val homeChanged = composerImpl.f(onSystemBack)
        var onHome = composerImpl.P()
        if (homeChanged || onHome === empty) {
            // Home uses 20 and settings below uses 21, with the same rebuild rule as mute.
            onHome = SettingsCallbackInvoker(onSystemBack, 20)
            composerImpl.k0(onHome)
        }
        val onHomeClick = onHome as Function0<*>
        composerImpl.q(false)
        AppDispatchers.RemoteIconButton(null, homeIcon, onHomeClick, composer, 0, 1)
        androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, spacing))
        z3_2.b(ActivityLauncher.stringResource(composer, StringResources.feature_remote_home), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null,
            K_2.a((composerImpl.k(typography) as W3_2).l, G.e(4288586406L), color, null, null, null, 0L, null, null, 3, 0L, null,
                null, 16744444), composer, 0, 0, 65534)
        composerImpl.q(true)
        // Second spacer, between the home and settings columns.
        androidx.compose.foundation.layout.b_2.e(composer, rowScope.a(modifier, 1.0f, true))
        val settingsModifier = G0_2.s(modifier, padding)
        val settingsPolicy = u_2.a(columnArrangement, centerHorizontally, composer, 48)
        val settingsKeyHash = composerImpl.P
        val settingsLocals = composerImpl.m()
        val settingsMaterialized = androidx.compose.ui.a_2.d(composer, settingsModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.n0()
        }
        d_2.P(composer, settingsPolicy, setMeasurePolicy)
        d_2.P(composer, settingsLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.P() != settingsKeyHash) {
            m_2.C(settingsKeyHash, composerImpl, settingsKeyHash, setCompositeKeyHash)
        }
        d_2.P(composer, settingsMaterialized, setModifier)
        val settingsIcon = DrawableIds.ic_outline_settings_24
        composerImpl.a0(-1298972621)
        val settingsChanged = composerImpl.f(onSystemBack)
        var onSettings = composerImpl.P()
        if (settingsChanged || onSettings === empty) {
            onSettings = SettingsCallbackInvoker(onSystemBack, 21)
            composerImpl.k0(onSettings)
        }
        val onSettingsClick = onSettings as Function0<*>
        composerImpl.q(false)
        AppDispatchers.RemoteIconButton(null, settingsIcon, onSettingsClick, composer, 0, 1)
        androidx.compose.foundation.layout.b_2.e(composer, G0_2.f(modifier, spacing))
        z3_2.b(ActivityLauncher.stringResource(composer, StringResources.feature_remote_settings), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null,
            K_2.a((composerImpl.k(typography) as W3_2).l, G.e(4288586406L), color, null, null, null, 0L, null, null, 3, 0L, null,
                null, 16744444), composer, 0, 0, 65534)
        // Eight e0 calls appear above against five q(true) calls, counting the final one, with
        // C0_2.v taking three true arguments here. Adding or removing a node means adjusting these
        // together.
        C0_2.v(composerImpl, true, true, true)
        // The second RockerControl comes after the middle column, with alignment b_2.f and true
        // where the first had b_2.d and false.
        ActivityLauncher.RockerControl(boxScope.a(modifier, androidx.compose.ui.b_2.f), onSystemBack, true, composer, 384)
        // This last q(true) follows the second rocker and is the final call, after the box's setup
        // at the top.
        composerImpl.q(true)
    }
}
