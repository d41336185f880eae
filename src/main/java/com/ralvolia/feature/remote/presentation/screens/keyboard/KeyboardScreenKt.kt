/*
 * Builds the keyboard remote screen in two composable layers. KeyboardScreen fetches a
 * KeyboardViewModel from the current ViewModelStoreOwner, passes its isHapticsEnabled flow to
 * androidx.lifecycle.compose.a_2.e and wraps the result in a getter. It then calls
 * KeyboardScreenContent with the caller's three callbacks and that getter. KeyboardScreenContent
 * keeps a text state, a boolean flag and an r_2 object in composer slots, runs one effect through
 * L_2.d, and hands everything to r2_2.a as a top bar lambda and a content lambda. Both functions
 * fold per-parameter change bits into dirty and register a restart lambda at the end.
 */
@file:JvmName("KeyboardScreenKt")

package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.material3.r2_2
import androidx.compose.runtime.L_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.platform.J0_2
import androidx.compose.ui.platform.a0_2
import androidx.compose.ui.text.input.z_2
import com.ralvolia.feature.mru.appwidget.RecomposeLambda
import com.ralvolia.feature.remote.presentation.components.RecomposeCallback
import com.ralvolia.feature.remote.presentation.components.ScreenContentLambda
import com.ralvolia.feature.remote.presentation.screens.apps.StateCallback

fun KeyboardScreen(getSelectedDevice: Function0<*>, getSelectedService: Function0<*>, navigateBack: Function0<*>, composer: k_2, changed: Int) {
    var dirty: Int
    val composerImpl = composer as o_2
    composerImpl.c0(-1463922307)
    // Each parameter owns three bits of changed (bits 0..2, 3..5 and 6..8), and a zero slot is
    // filled with 4 when h returns true or 2 otherwise. For example, h true only for the device
    // getter gives 4|16|128 = 148.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(getSelectedDevice)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(getSelectedService)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(navigateBack)) 256 else 128)
    }
    // 146 is 2+16+128 with bit 0 clear. For the 148 case, 148 and 0x93 = 144, so the body runs
    // even when D() is true.
    if ((dirty and 0x93) != 146 || !composerImpl.D()) {
        composerImpl.b0(-1614864554)
        val owner = androidx.lifecycle.viewmodel.compose.a_2.a(composerImpl)
        // Without an owner, composition stops here with IllegalStateException.
        if (owner == null) {
            throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        }
        val extras = android.support.v4.media.session.b_2.i(owner)
        val scope = cg.a_2.a(composerImpl)
        val viewModel = tg.a_2.a(KeyboardViewModel::class, owner.viewModelStore, null, extras, null, scope, null)
        composerImpl.q(false)
        val hapticsState = androidx.lifecycle.compose.a_2.e((viewModel as KeyboardViewModel).isHapticsEnabled, composerImpl)
        composerImpl.a0(-1447711332)
        // The getter is rebuilt only when f reports a changed state or the slot holds the j_2.a
        // marker, so KeyboardScreenContent usually gets the same getter instance.
        val stateChanged = composerImpl.f(hapticsState)
        var hapticsGetter = composerImpl.P()
        if (stateChanged || hapticsGetter === androidx.compose.runtime.j_2.a) {
            hapticsGetter = StateCallback(hapticsState, 4)
            composerImpl.k0(hapticsGetter)
        }
        val getIsHapticsEnabled = hapticsGetter as Function0<*>
        composerImpl.q(false)
        // 0x3fe keeps the three resolved slots and drops bit 0. The haptics slot (0xc00) stays
        // zero, so KeyboardScreenContent asks h about it itself.
        KeyboardScreenContent(getSelectedDevice, getSelectedService, navigateBack, getIsHapticsEnabled, composerImpl, dirty and 0x3fe)
    } else {
        composerImpl.T()
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = RecomposeLambda(changed, 3, getSelectedDevice, getSelectedService, navigateBack)
    }
}

fun KeyboardScreenContent(getSelectedDevice: Function0<*>, getSelectedService: Function0<*>, navigateBack: Function0<*>, getIsHapticsEnabled: Function0<*>, composer: k_2, changed: Int) {
    var dirty: Int
    val composerImpl = composer as o_2
    composerImpl.c0(-1511776102)
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.h(getSelectedDevice)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(getSelectedService)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(navigateBack)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(getIsHapticsEnabled)) 2048 else 1024)
    }
    // 1170 is 2+16+128+1024. A haptics slot of 2048 masks to 146, so the body runs.
    if ((dirty and 0x493) != 1170 || !composerImpl.D()) {
        composerImpl.a0(-1680789154)
        var textValue = composerImpl.P()
        val empty = androidx.compose.runtime.j_2.a
        // The text state, the flag (starting false) and the r_2 object are created only while
        // their slot holds the marker, so later passes reuse the stored ones. The effect built
        // below captures that same focusRequester.
        if (textValue === empty) {
            textValue = androidx.compose.runtime.d_2.F(z_2(null, 0L, 7))
            composerImpl.k0(textValue)
        }
        val textState = textValue as f0_2
        var flagValue = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -1680787021)
        if (flagValue === empty) {
            flagValue = androidx.compose.runtime.d_2.F(false)
            composerImpl.k0(flagValue)
        }
        val flagState = flagValue as f0_2
        var requester = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -1680785106)
        if (requester === empty) {
            requester = r_2()
            composerImpl.k0(requester)
        }
        val focusRequester = requester as r_2
        composerImpl.q(false)
        val focusManager = composerImpl.k(a0_2.g) as androidx.compose.ui.focus.g_2
        val keyboardController = composerImpl.k(a0_2.n) as J0_2
        val hapticFeedback = composerImpl.k(a0_2.j) as c0.a_2
        val unit = Unit
        composerImpl.a0(-1680777826)
        var effect = composerImpl.P()
        if (effect === empty) {
            effect = `KeyboardScreenKt$KeyboardScreenContent$1$1`(focusRequester, null)
            composerImpl.k0(effect)
        }
        val focusEffect = effect as Function2<*, *, *>
        composerImpl.q(false)
        L_2.d(composerImpl, unit, focusEffect)
        // The flag goes only to the top bar lambda, and the text state only to
        // ScreenContentLambda.
        r2_2.a(null, androidx.compose.runtime.internal.b_2.c(-2070335914, composerImpl, KeyboardTopBarLambda(navigateBack, flagState, 1)), null,
            null, null, 0, 0L, 0L, null,
            androidx.compose.runtime.internal.b_2.c(1043336299, composerImpl,
                ScreenContentLambda(textState, focusManager, focusRequester, keyboardController, hapticFeedback, getSelectedDevice, getSelectedService, getIsHapticsEnabled)),
            composerImpl, 805306416, 509)
    } else {
        composerImpl.T()
    }
    val restartScope = composerImpl.u()
    if (restartScope != null) {
        restartScope.d = RecomposeCallback(getSelectedDevice, getSelectedService, navigateBack, getIsHapticsEnabled, changed, 1)
    }
}
