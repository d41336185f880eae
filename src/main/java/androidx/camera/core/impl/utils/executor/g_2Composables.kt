/*
 * Four composable functions on g_2's companion, each taking a composer and a changed bitmask after
 * its own parameters. The first is a black, shadowed, rounded bar of three equal buttons (remote,
 * number pad, keyboard), sized from the screen width. Two scaffolds log a screen to analytics and
 * then show their content: one logs each time its effect starts (Sc.a_2), the other on each resume
 * of the lifecycle owner (Vc.d_2). The last is a weather dialog whose content is O7.i's card. Each
 * merges per-parameter bits into its own mask, runs its body unless that mask shows nothing
 * changed, and then registers an object carrying the same arguments and the caller's original
 * changed bits.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.camera.core.impl.utils.executor

// g_2's four lowered composables (the remote's mode bar, the two screen scaffolds, the weather card),
// moved out of g_2.kt as extensions of its companion so that the rest of g_2 compiles; this file stays
// out of the build until their lowered bodies are mended (left-out.txt).

import android.content.res.Configuration

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material3.C0_2
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.q_2
import androidx.lifecycle.A_2

import androidx.compose.ui.unit.dp

/**
 * The bar's three buttons share one width, a third of the bar. onSelectionChange feeds the remote
 * and number-pad clicks, and getIsDPadSelected feeds their selected states. The keyboard click is
 * built from getIsDeviceSelected, onKeyboardClick and setShowConnectDevicesBottomSheet.
 */
fun g_2.Companion.remoteModeBar(
    modifier: q_2,
    getIsDeviceSelected: () -> Boolean,
    setShowConnectDevicesBottomSheet: () -> Unit,
    getIsDPadSelected: () -> Boolean,
    onSelectionChange: Function1<*, *>,
    onKeyboardClick: () -> Unit,
    composer: androidx.compose.runtime.k_2,
    changed: Int
) {
    val composerInternal = composer as androidx.compose.runtime.o_2
    composerInternal.c0(178006110)
    // Each parameter owns three bits of changed, starting at bit 1: modifier has bits 1–3,
    // getIsDeviceSelected 4–6, and so on up to onKeyboardClick at 16–18, while bit 0 is left
    // alone. A group the caller left at zero is filled here with 4 or 2 from the check on that
    // argument; for example, changed 0 and a true result for modifier give 4.
    var dirty = if ((changed and 6) == 0) {
        (if (composerInternal.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerInternal.h(getIsDeviceSelected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerInternal.h(setShowConnectDevicesBottomSheet)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerInternal.h(getIsDPadSelected)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerInternal.h(onSelectionChange)) 16384 else 8192)
    }
    val dirty2 = if ((0x30000 and changed) == 0) {
        dirty or (if (composerInternal.h(onKeyboardClick)) 131072 else 65536)
    } else {
        dirty
    }
    // 0x12493 keeps bit 0 and the low bit of each of the six groups, and 74898 is 2 in every group
    // with bit 0 clear. So the body is bypassed only when every parameter reported 2, no bit 0 is
    // set and D() also returns true.
    if ((0x12493 and dirty2) == 74898 && composerInternal.D()) {
        composerInternal.T()
    } else {
        // Three sizes follow, each remembered under its own key and rebuilt only when its input
        // changed or its slot still holds the j_2.a marker. For a screenWidthDp of 360, C0_2.u
        // receives 360 / 2.5 = 144 for the bar, 144 / 3 = 48 for a button and 144 / 4.25 ≈ 33.9
        // for the height.
        val screenWidth = (composerInternal.k(AndroidCompositionLocals_androidKt.a) as Configuration)
            .screenWidthDp.toFloat()
        composerInternal.a0(228985251)
        val widthChanged = composerInternal.c(screenWidth)
        val rememberedWidth = composerInternal.P()
        val empty = androidx.compose.runtime.j_2.a
        val barWidth = ((if (widthChanged || rememberedWidth === empty) {
            C0_2.u(screenWidth / 2.5f, composerInternal)
        } else {
            rememberedWidth
        }) as r0.e_2).a
        composerInternal.q(false)
        composerInternal.a0(228988148)
        val buttonWidthChanged = composerInternal.c(barWidth)
        val rememberedButtonWidth = composerInternal.P()
        // The button width and the bar height are both keyed on barWidth alone, so a new screen
        // width reaches them only through barWidth.
        val buttonWidth = ((if (buttonWidthChanged || rememberedButtonWidth === empty) {
            C0_2.u(barWidth / 3, composerInternal)
        } else {
            rememberedButtonWidth
        }) as r0.e_2).a
        composerInternal.q(false)
        composerInternal.a0(228989892)
        val heightChanged = composerInternal.c(barWidth)
        val rememberedHeight = composerInternal.P()
        val barHeight = ((if (heightChanged || rememberedHeight === empty) {
            C0_2.u(barWidth / 4.25f, composerInternal)
        } else {
            rememberedHeight
        }) as r0.e_2).a
        composerInternal.q(false)

        // Elevation is fixed at 4, which is above 0, so the shadow layer is always added. The same
        // shape serves the shadow and is then passed with the result to a_2.c.
        val elevation = 4.0f
        val shape = N.j_2.a
        val shadowColor = x_2.e
        val shaped = androidx.compose.ui.draw.a_2.c(
            if (elevation.compareTo(0.0f) <= 0) {
                modifier
            } else {
                modifier.d0(ShadowGraphicsLayerElement(elevation, shape, false, shadowColor, shadowColor))
            },
            shape
        )
        val black = x_2.b
        // The bar's modifier is built inside out: the shadowed one gets black with G.a_5, then is
        // wrapped with 8, then with barHeight and lastly with barWidth.
        val barModifier = G0_2.s(
            G0_2.f(
                androidx.compose.foundation.layout.b_2.t(
                    androidx.compose.foundation.f_2.f(shaped, black, G.a_5),
                    8.0f
                ),
                barHeight
            ),
            barWidth
        )
        // The bar is a Box node with the Row inside it as a second node. Both take the same steps
        // in the same order (policy, locals, key hash, modifier), each through the g_2 setter of
        // that name, with nodeFactory used only when O is true.
        val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.e, false)
        val boxKeyHash = composerInternal.P
        val boxLocals = composerInternal.m()
        val boxModifier = androidx.compose.ui.a_2.d(composerInternal, barModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerInternal.e0()
        if (composerInternal.O) {
            composerInternal.l(nodeFactory)
        } else {
            composerInternal.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        androidx.compose.runtime.d_2.P(composerInternal, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.P(composerInternal, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.g_2.j
        // The key hash is written through m_2.C, which stores it with updateRememberedValue and
        // then applies setKeyHash. This happens only when O is true or the value that P() returns
        // differs from it.
        if (composerInternal.O || composerInternal.P() != boxKeyHash) {
            androidx.activity.compose.m_2.C(boxKeyHash, composerInternal, boxKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.P(composerInternal, boxModifier, setModifier)

        val verticalCenter = androidx.compose.ui.b_2.k
        val baseModifier = androidx.compose.ui.n_2.a
        val rowPolicy = A0_2.b(androidx.compose.foundation.layout.k_2.a, verticalCenter, composerInternal, 48)
        val rowKeyHash = composerInternal.P
        val rowLocals = composerInternal.m()
        val rowModifier = androidx.compose.ui.a_2.d(composerInternal, baseModifier)
        composerInternal.e0()
        if (composerInternal.O) {
            composerInternal.l(nodeFactory)
        } else {
            composerInternal.n0()
        }
        androidx.compose.runtime.d_2.P(composerInternal, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composerInternal, rowLocals, setLocals)
        if (composerInternal.O || composerInternal.P() != rowKeyHash) {
            androidx.activity.compose.m_2.C(rowKeyHash, composerInternal, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.P(composerInternal, rowModifier, setModifier)

        val remoteIcon = io.ktor.util.pipeline.i.U(
            l6.c_2.feature_remote_ic_remote_control,
            composerInternal,
            6
        )
        composerInternal.a0(625674665)
        // selectionBits is onSelectionChange's group (bits 13–15) and dpadBits is
        // getIsDPadSelected's (bits 10–12); 16384 and 2048 are 4 in those groups. So each click or
        // selected-state object is rebuilt only when its own input reported 4, or when nothing is
        // stored yet.
        val selectionBits = 0xe000 and dirty2
        var remoteClick = composerInternal.P()
        if (selectionBits == 16384 || remoteClick === empty) {
            remoteClick = com.ralvolia.feature.remote.presentation.screens.settings.c_2(onSelectionChange, 29)
            composerInternal.k0(remoteClick)
        }
        val onRemoteClick = remoteClick as Function0<*>
        composerInternal.q(false)
        composerInternal.a0(625676613)
        val dpadBits = dirty2 and 0x1c00
        var remoteSelected = composerInternal.P()
        if (dpadBits == 2048 || remoteSelected === empty) {
            remoteSelected = com.ralvolia.feature.remote.presentation.screens.apps.d_2(getIsDPadSelected, 13)
            composerInternal.k0(remoteSelected)
        }
        val isRemoteSelected = remoteSelected as Function0<*>
        composerInternal.q(false)
        // Each button gets its icon, its click, its selected-state function and the shared
        // buttonWidth. The remote and number-pad buttons are built from the same inputs, with
        // different objects and kinds: 29 and 0 for the clicks, 13 and 14 for the states.
        androidx.camera.core.impl.utils.m_2.b(
            remoteIcon,
            onRemoteClick,
            isRemoteSelected,
            buttonWidth,
            composerInternal,
            0
        )

        val numberPadIcon = io.ktor.util.pipeline.i.U(
            l6.c_2.feature_remote_ic_number_pad,
            composerInternal,
            6
        )
        composerInternal.a0(625684778)
        var numberPadClick = composerInternal.P()
        if (selectionBits == 16384 || numberPadClick === empty) {
            numberPadClick = x6.d_2(onSelectionChange, 0)
            composerInternal.k0(numberPadClick)
        }
        val onNumberPadClick = numberPadClick as Function0<*>
        composerInternal.q(false)
        composerInternal.a0(625686758)
        var numberPadSelected = composerInternal.P()
        if (dpadBits == 2048 || numberPadSelected === empty) {
            numberPadSelected = com.ralvolia.feature.remote.presentation.screens.apps.d_2(getIsDPadSelected, 14)
            composerInternal.k0(numberPadSelected)
        }
        val isNumberPadSelected = numberPadSelected as Function0<*>
        composerInternal.q(false)
        androidx.camera.core.impl.utils.m_2.b(
            numberPadIcon,
            onNumberPadClick,
            isNumberPadSelected,
            buttonWidth,
            composerInternal,
            0
        )

        // The other two buttons take their icons from resource ids, but the keyboard button uses
        // Material's Filled.Keyboard vector.
        val keyboardIcon = androidx.compose.material.icons.Icons.Filled.Keyboard
        /* Left out: material-icons-extended's own Filled.Keyboard builder, which the library runs itself (it builds the
        icon once and caches it the same way).
        val keyboardIcon: androidx.compose.ui.graphics.vector.f_2
        // The keyboard vector is built once and kept in org.slf4j.helpers.g_2.c, shared by
        // every call.
        val cachedKeyboardIcon = org.slf4j.helpers.g_2.c
        if (cachedKeyboardIcon != null) {
            keyboardIcon = cachedKeyboardIcon
        } else {
            val builder = androidx.compose.ui.graphics.vector.e_2(
                "Filled.Keyboard",
                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
            )
            val fill = h0(black)
            val pathBuilder = n0_2(1)
            pathBuilder.i(20.0f, 5.0f)
            pathBuilder.g(4.0f, 5.0f)
            pathBuilder.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            pathBuilder.g(2.0f, 17.0f)
            pathBuilder.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.f(16.0f)
            pathBuilder.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            pathBuilder.g(22.0f, 7.0f)
            pathBuilder.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            pathBuilder.b()
            pathBuilder.i(11.0f, 8.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.g(11.0f, 8.0f)
            pathBuilder.b()
            pathBuilder.i(11.0f, 11.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.b()
            pathBuilder.i(8.0f, 8.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.g(8.0f, 10.0f)
            pathBuilder.g(8.0f, 8.0f)
            pathBuilder.b()
            pathBuilder.i(8.0f, 11.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.g(8.0f, 13.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.b()
            pathBuilder.i(7.0f, 13.0f)
            pathBuilder.g(5.0f, 13.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(7.0f, 10.0f)
            pathBuilder.g(5.0f, 10.0f)
            pathBuilder.g(5.0f, 8.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(16.0f, 17.0f)
            pathBuilder.g(8.0f, 17.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.f(8.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(16.0f, 13.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(16.0f, 10.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.g(14.0f, 8.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(19.0f, 13.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.m(-2.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            pathBuilder.i(19.0f, 10.0f)
            pathBuilder.f(-2.0f)
            pathBuilder.g(17.0f, 8.0f)
            pathBuilder.f(2.0f)
            pathBuilder.m(2.0f)
            pathBuilder.b()
            androidx.compose.ui.graphics.vector.e_2.d(builder, pathBuilder.a, 0, fill)
            val builtIcon = builder.e()
            org.slf4j.helpers.g_2.c = builtIcon
            keyboardIcon = builtIcon!!
        }
        */

        composerInternal.a0(625693726)
        // The keyboard click captures three inputs, so it is rebuilt when any of their groups
        // reads 4: getIsDeviceSelected (0x70, 32), onKeyboardClick (0x70000, 131072) or
        // setShowConnectDevicesBottomSheet (0x380, 256).
        val keyboardInvalid = ((dirty2 and 0x70) == 32) or
            ((0x70000 and dirty2) == 131072) or
            ((dirty2 and 0x380) == 256)
        var keyboardClick = composerInternal.P()
        if (keyboardInvalid || keyboardClick === empty) {
            keyboardClick = com.ralvolia.kmp.minigames.core.ui.components.l_2(
                getIsDeviceSelected,
                onKeyboardClick,
                setShowConnectDevicesBottomSheet,
                1
            )
            composerInternal.k0(keyboardClick)
        }
        val onKeyboardButtonClick = keyboardClick as Function0<*>
        // The keyboard's selected state depends on no parameter, so it is created once, the first
        // time its slot is empty, and reused on every later run.
        var keyboardSelected = com.mbridge.msdk.advanced.manager.e_2.h(composerInternal, false, 625702263)
        if (keyboardSelected === empty) {
            keyboardSelected = kotlinx.serialization.json.a_2(16)
            composerInternal.k0(keyboardSelected)
        }
        val isKeyboardSelected = keyboardSelected as Function0<*>
        composerInternal.q(false)
        androidx.camera.core.impl.utils.m_2.b(
            keyboardIcon,
            onKeyboardButtonClick,
            isKeyboardSelected,
            buttonWidth,
            composerInternal,
            384
        )
        // Two q(true) calls follow, one for each of the two e0() calls above: the Row's first,
        // then the Box's.
        composerInternal.q(true)
        composerInternal.q(true)
    }
    // When u() gives a scope, its d gets an object holding all six arguments and the original
    // changed rather than dirty2. A later run therefore starts again from the caller's bits.
    val scopeUpdate = composerInternal.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = easy.launcher.workspace.v_2(
            modifier,
            getIsDeviceSelected,
            setShowConnectDevicesBottomSheet,
            getIsDPadSelected,
            onSelectionChange,
            onKeyboardClick,
            changed
        )
    }
}

/**
 * Sc.a_2 (kind 8) logs screenName with whatever onEvent returns, and content is drawn on every run
 * of the body, after the effect call.
 */
fun g_2.Companion.ScreenScaffold(
    screenName: String,
    onEvent: Function0<*>?,
    key: Any?,
    content: androidx.compose.runtime.internal.a_2,
    composer: androidx.compose.runtime.k_2,
    changed: Int
) {
    val composerInternal = composer as androidx.compose.runtime.o_2
    composerInternal.c0(1003900034)
    // Bit groups here are screenName 1–3, onEvent 4–6, key 7–9 and content 10–12.
    var changedInternal = if ((changed and 6) == 0) {
        (if (composerInternal.f(screenName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        changedInternal = changedInternal or (if (composerInternal.h(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedInternal = changedInternal or (if (composerInternal.h(key)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedInternal = changedInternal or (if (composerInternal.h(content)) 2048 else 1024)
    }
    // 0x493 keeps bit 0 and the low bit of each of the four groups, and 1170 is 2 in all of them.
    // So any argument reported changed, or bit 0, runs the body.
    if ((changedInternal and 0x493) == 1170 && composerInternal.D()) {
        composerInternal.T()
    } else {
        val companion = androidx.compose.runtime.j_2.a
        val tracker = android.support.v4.media.session.b_2.r(composerInternal)
        composerInternal.a0(-298836552)
        // The effect object is rebuilt when screenName reads 4 in bits 1–3, when onEvent reads 32
        // in bits 4–6, or when tracker changed. key is not among them, so a new key alone reuses
        // the stored object and only reaches L_2.b.
        val shouldRestart = ((changedInternal and 0xe) == 4) or
            composerInternal.h(tracker) or
            ((changedInternal and 0x70) == 32)
        var nextValue = composerInternal.P()
        if (shouldRestart || nextValue === companion) {
            nextValue = Sc.a_2(tracker, 8, screenName, onEvent)
            composerInternal.k0(nextValue)
        }
        val screenEffect = nextValue as Function1<*, *>
        composerInternal.q(false)
        androidx.compose.runtime.L_2.b(key, screenEffect, composerInternal)
        // content's group is moved down to bits 1–3. For example, with content reported unchanged,
        // 1024 gives (1024 shr 9) and 0xe = 2.
        content.invoke(composerInternal, (changedInternal shr 9) and 0xe)
    }
    // The last argument of i7.a_2, 1 here and 0 in ScreenScaffoldWithLifecycle, is the only
    // difference between what the two scaffolds register.
    val scopeUpdate = composerInternal.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = i7.a_2(screenName, onEvent, key, content, changed, 1)
    }
}

/**
 * This uses the same bit layout and skip test as ScreenScaffold, with the lifecycle owner as an
 * extra input to the effect.
 */
fun g_2.Companion.ScreenScaffoldWithLifecycle(
    screenName: String,
    onEvent: Function0<*>?,
    key: Any?,
    content: androidx.compose.runtime.internal.a_2,
    composer: androidx.compose.runtime.k_2,
    changed: Int
) {
    val composerInternal = composer as androidx.compose.runtime.o_2
    composerInternal.c0(-515932168)
    var changedInternal = if ((changed and 6) == 0) {
        (if (composerInternal.f(screenName)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        changedInternal = changedInternal or (if (composerInternal.h(onEvent)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changedInternal = changedInternal or (if (composerInternal.h(key)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changedInternal = changedInternal or (if (composerInternal.h(content)) 2048 else 1024)
    }
    if ((changedInternal and 0x493) == 1170 && composerInternal.D()) {
        composerInternal.T()
    } else {
        val companion = androidx.compose.runtime.j_2.a
        val tracker = android.support.v4.media.session.b_2.r(composerInternal)
        // The owner is read from the composition local h_2.a and cast to a nullable A_2.
        val lifecycleOwner = composerInternal.k(androidx.lifecycle.compose.h_2.a) as A_2?
        composerInternal.a0(-1739149297)
        // A different owner also rebuilds the effect object, so the observer that Vc.d_2 adds and
        // later removes is tied to the owner in use. The owner is passed with key to L_2.a as
        // well.
        val shouldRestart = ((changedInternal and 0xe) == 4) or
            composerInternal.h(tracker) or
            ((changedInternal and 0x70) == 32) or
            composerInternal.h(lifecycleOwner)
        var nextValue = composerInternal.P()
        if (shouldRestart || nextValue === companion) {
            val lifecycleEffect = Vc.d_2(7, lifecycleOwner, tracker, screenName, onEvent)
            composerInternal.k0(lifecycleEffect)
            nextValue = lifecycleEffect
        }
        val screenEffect = nextValue as Function1<*, *>
        composerInternal.q(false)
        androidx.compose.runtime.L_2.a(lifecycleOwner, key, screenEffect, composerInternal)
        content.invoke(composerInternal, (changedInternal shr 9) and 0xe)
    }
    val scopeUpdate = composerInternal.u()
    if (scopeUpdate != null) {
        scopeUpdate.d = i7.a_2(screenName, onEvent, key, content, changed, 0)
    }
}

/**
 * onDismissRequest goes straight to e_2.h. weather and onAction reach the card only through O7.i
 * (kind 12), which draws the weather and runs onAction from its button.
 */
fun g_2.Companion.weatherDialog(
    weather: easy.launcher.data.weather.WeatherConditionsUiModel,
    onDismissRequest: Function0<*>?,
    onAction: Function0<*>?,
    composer: androidx.compose.runtime.k_2,
    changed: Int
) {
    val composerInternal = composer as androidx.compose.runtime.o_2
    composerInternal.c0(-1585199569)
    // weather's group is bits 1–3, onDismissRequest's 4–6 and onAction's 7–9. With 0x93 and 146,
    // the body is bypassed only when all three reported 2, bit 0 is clear and D() returns true.
    var dirty = if ((changed and 6) == 0) {
        (if (composerInternal.f(weather)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerInternal.h(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerInternal.h(onAction)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerInternal.D()) {
        composerInternal.T()
    } else {
        // The card content is wrapped by b_2.c under a fixed key, and the flags move
        // onDismissRequest's group down to bits 1–3. For example, unchanged gives 16, and (16 shr
        // 3) and 0xe = 2.
        androidx.compose.material3.e_2.h(
            onDismissRequest, null, false, null, null, null, null,
            androidx.compose.runtime.internal.b_2.c(-1491034191, composerInternal, O7.i(12, onAction, weather)),
            composerInternal,
            ((dirty shr 3) and 0xe) or 0xc00000,
            126
        )
    }
    val scopeUpdate = composerInternal.u()
    if (scopeUpdate != null) {
        // The restart object carries the caller's changed, weather and both callbacks, with kind
        // 13.
        scopeUpdate.d = com.ralvolia.feature.mru.appwidget.g_2(changed, 13, weather, onDismissRequest, onAction)
    }
}
