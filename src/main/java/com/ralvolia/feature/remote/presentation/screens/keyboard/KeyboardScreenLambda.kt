/*
 * Emits one of three composable layouts from a single Function3, picked by variant. Variant 0
 * draws a button whose click handler is built from all five fields, and 1 draws a column with an
 * image, a row of icon, title and subtitle, and a description, all from String fields. Any other
 * value draws a box with exit and back icon buttons plus device controls. The five fields are
 * untyped and each branch casts them to what it needs, so a constructor call with the wrong kinds
 * only fails when that branch runs. Every branch first checks skip bits from its third argument
 * and caches callbacks in composer slots that hold the j_2.a marker until first filled.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.activity.compose.m_2
import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.D0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.y_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G
import androidx.compose.ui.n_2
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.components.StateValueCallback
import com.ralvolia.feature.remote.presentation.screens.apps.StateCallback
import com.ralvolia.feature.remote.presentation.screens.apps.SupplierCallback
import com.ralvolia.feature.remote.presentation.screens.settings.CommandCallback
import res.Drawables
import widgets.AppDispatchers

/**
 * Composable content shared by several slots; [variant] selects which content is emitted.
 */
class KeyboardScreenLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes variant 2 and reorders its arguments: getSelectedDevice becomes first,
     * getSelectedService second, sendCommand third, selectionState fourth and openState fifth.
     * This is the layout the else branch casts against.
     */
    constructor(
        sendCommand: Function1<*, *>,
        getSelectedDevice: Function0<*>,
        getSelectedService: Function0<*>,
        openState: f0_2,
        selectionState: f0_2
    ) : this(getSelectedDevice, getSelectedService, sendCommand, selectionState, openState, 2)

    /**
     * composerArg must be a k_2 and changedArg a Number in every branch, and the receiver argument
     * is never read.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as k_2
                // 0x11 tests bits 0 and 4 together. A changed value of 16 masks to 16 and allows
                // the T path when D() is true, while 17 or 0 fail the test and the button is
                // emitted again; the same test guards the other branches.
                val changed = (changedArg as Number).toInt()
                // Skip when no input changed and the composer may skip
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val modifier = n_2.a
                    val cornerRadius = 12f
                    val buttonModifier = androidx.media3.common.a_2.d(modifier, cornerRadius, composer, modifier, 1.0f)
                    val defaultColors = y_2.a(composer)
                    // Only the container color differs from the y_2.a defaults, and b, c and d are
                    // passed through unchanged. cornerRadius 12 feeds both the modifier and the
                    // shape.
                    val containerColor = G.e(4287247797L)
                    val disabledContainerColor = defaultColors.c
                    val disabledContentColor = defaultColors.d
                    val colors = defaultColors.a(containerColor, defaultColors.b, disabledContainerColor, disabledContentColor)
                    val shape = N.j_2.a(cornerRadius)
                    val composerImpl = composer as o_2
                    composerImpl.a0(1229048690)
                    // Non-short-circuit or makes f and h run for all four inputs on every pass.
                    // fifth is captured but not compared, so a new fifth alone keeps the old
                    // handler with its old fifth.
                    val inputsChanged = composerImpl.f(first as Function0<*>) or composerImpl.f(second as Function0<*>) or
                        composerImpl.f(third as Function0<*>) or composerImpl.h(fourth as c0.a_2)
                    var onClick = composerImpl.P()
                    if (inputsChanged || onClick === androidx.compose.runtime.j_2.a) {
                        onClick = KeyboardButtonClick(
                            first as Function0<*>,
                            second as Function0<*>,
                            third as Function0<*>,
                            fourth as c0.a_2,
                            fifth as f0_2
                        )
                        composerImpl.k0(onClick)
                    }
                    val function = onClick as Function0<*>
                    composerImpl.q(false)
                    androidx.compose.material3.e_2.c(function, buttonModifier, false, shape, colors, null, null, null, null,
                        KeyboardSingletons.buttonContent, composer, 805306416, 484)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as k_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val padding = 16f
                    val spacing = androidx.compose.foundation.layout.k_2.g(padding)
                    val modifier = n_2.a
                    // This is the column node, with 16 between children. The steps that follow
                    // open it with e0, create it with nodeFactory when O is true or call n0
                    // otherwise, then set the measure policy, the locals, the composite key hash
                    // (only when O is true or P() differs from columnHash) and finally the
                    // modifier. The row and the box repeat this sequence.
                    val columnPolicy = u_2.a(spacing, androidx.compose.ui.b_2.m, composer, 6)
                    val composerImpl = composer as o_2
                    val columnHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != columnHash) {
                        m_2.C(columnHash, composerImpl, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, columnModifier, setModifier)
                    // first is a String handed to coil.compose.b_2.i, and the modifier gets
                    // 1.7777778f, which is 16 divided by 9.
                    val imageModifier = androidx.compose.foundation.layout.b_2.h(G0_2.e(modifier, 1.0f), 1.7777778f)
                    androidx.compose.foundation.f_2.c(coil.compose.b_2.i(first as String, composer), null, imageModifier, null,
                        androidx.compose.ui.layout.m_2.a, 0.0f, null, composer, 25008, 104)
                    val rowModifier = androidx.compose.foundation.layout.b_2.v(modifier, padding, 0.0f, 2)
                    // Row children are 6 apart and aligned with b_2.k.
                    val rowPolicy = A0_2.b(androidx.compose.foundation.layout.k_2.g(6f), androidx.compose.ui.b_2.k, composer,
                        54)
                    val rowHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != rowHash) {
                        m_2.C(rowHash, composerImpl, rowHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMaterialized, setModifier)
                    val rowScope = D0_2.a
                    val iconModifier = androidx.compose.ui.draw.a_2.c(G0_2.o(modifier, padding), N.j_2.a(4f))
                    // third is the icon String, drawn with size argument 16 and a 4-unit shape.
                    androidx.compose.foundation.f_2.c(coil.compose.b_2.i(third as String, composer), null, iconModifier, null,
                        null, 0.0f, null, composer, 48, 120)
                    // Only the title gets rowScope.a(modifier, 1.0f, true). fourth and fifth are
                    // the title and subtitle Strings, both styled with typography field o.
                    val titleModifier = rowScope.a(modifier, 1.0f, true)
                    val typography = Y3_2.a
                    val titleStyle = (composerImpl.k(typography) as W3_2).o
                    z3_2.b(fourth as String, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        titleStyle, composer, 0, 3072, 57340)
                    val subtitleStyle = (composerImpl.k(typography) as W3_2).o
                    z3_2.b(fifth as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, subtitleStyle, composer, 0, 3072, 57342)
                    // This q(true) pairs with the row's e0, and the one after the description
                    // pairs with the column's, so any child added between must go on the right
                    // side of each.
                    composerImpl.q(true)
                    val descriptionModifier = androidx.compose.foundation.layout.b_2.x(modifier, padding, 0.0f, padding, padding, 2)
                    val descriptionStyle = (composerImpl.k(typography) as W3_2).h
                    // second is the description String, styled with typography field h.
                    z3_2.b(second as String, descriptionModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                        descriptionStyle, composer, 48, 3120, 55292)
                    composerImpl.q(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val modifier = n_2.a
                    // The box uses 0.95f and alignment b_2.a, and its three children are placed
                    // via boxScope.a at b_2.d, b_2.e and b_2.f.
                    val boxModifier = androidx.media3.common.a_2.d(modifier, 16f, composer, modifier, 0.95f)
                    val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
                    val composerImpl = composer as o_2
                    val boxHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, boxPolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, boxLocals, androidx.compose.ui.node.g_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != boxHash) {
                        m_2.C(boxHash, composerImpl, boxHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, boxMaterialized, androidx.compose.ui.node.g_2.d)
                    val boxScope = r_2.a
                    val exitModifier = boxScope.a(modifier, androidx.compose.ui.b_2.d)
                    val exitIcon = Drawables.feature_remote_ic_exit
                    composerImpl.a0(-672338374)
                    // sendCommand backs both buttons, as CommandCallback with 22 for exit and 23
                    // for back. Each is rebuilt only when f reports sendCommand changed or the
                    // slot is empty.
                    val sendCommand = third as Function1<*, *>
                    val commandChanged = composerImpl.f(sendCommand)
                    var exitClick = composerImpl.P()
                    val empty = androidx.compose.runtime.j_2.a
                    if (commandChanged || exitClick === empty) {
                        exitClick = CommandCallback(sendCommand, 22)
                        composerImpl.k0(exitClick)
                    }
                    val onExit = exitClick as Function0<*>
                    composerImpl.q(false)
                    AppDispatchers.IconButton(exitModifier, exitIcon, onExit, composer, 0, 0)
                    // The a0 here and the q(false) after the if run on both paths, which keeps
                    // them paired whether or not the controls are emitted.
                    composerImpl.a0(-672333959)
                    val getSelectedDevice = first as Function0<*>
                    // The device getter is invoked during composition. With no device the result
                    // is null, null != Vizio is true, and the controls are still shown.
                    val device = getSelectedDevice.invoke() as Device?
                    // Vizio devices get no extra controls
                    if (device?.deviceType != DeviceType.Vizio) {
                        val controlsModifier = boxScope.a(modifier, androidx.compose.ui.b_2.e)
                        composerImpl.a0(-672327381)
                        val deviceChanged = composerImpl.f(getSelectedDevice)
                        var deviceCallback = composerImpl.P()
                        if (deviceChanged || deviceCallback === empty) {
                            deviceCallback = SupplierCallback(getSelectedDevice, 12)
                            composerImpl.k0(deviceCallback)
                        }
                        val onDevice = deviceCallback as Function0<*>
                        // This slot and the next two are filled only while they hold the empty
                        // marker, with no change check, so they keep the openState and
                        // selectionState seen first.
                        var openCallback = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -672324300)
                        if (openCallback === empty) {
                            val openState = fifth as f0_2
                            openCallback = StateCallback(openState, 24)
                            composerImpl.k0(openCallback)
                        }
                        val onOpen = openCallback as Function0<*>
                        var selectionCallback = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -672321442)
                        // selectionState backs two callbacks: a Function0 from StateCallback with
                        // 25 and a Function1 from StateValueCallback with 10.
                        val selectionState = fourth as f0_2
                        if (selectionCallback === empty) {
                            selectionCallback = StateCallback(selectionState, 25)
                            composerImpl.k0(selectionCallback)
                        }
                        val onSelection = selectionCallback as Function0<*>
                        var selectionSetter = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -672319261)
                        if (selectionSetter === empty) {
                            selectionSetter = StateValueCallback(selectionState, 10)
                            composerImpl.k0(selectionSetter)
                        }
                        val onSelectionChange = selectionSetter as Function1<*, *>
                        composerImpl.q(false)
                        // Receives the device getter wrapped in SupplierCallback with 12, the
                        // three state callbacks, and second (getSelectedService) as it is.
                        androidx.camera.core.impl.utils.executor.g_2.j(controlsModifier, onDevice, onOpen, onSelection,
                            onSelectionChange, second as Function0<*>, composer, 28032)
                    }
                    composerImpl.q(false)
                    val backModifier = boxScope.a(modifier, androidx.compose.ui.b_2.f)
                    val backIcon = Drawables.feature_remote_ic_back
                    composerImpl.a0(-672308006)
                    val backCommandChanged = composerImpl.f(sendCommand)
                    var backClick = composerImpl.P()
                    if (backCommandChanged || backClick === empty) {
                        backClick = CommandCallback(sendCommand, 23)
                        composerImpl.k0(backClick)
                    }
                    val onBack = backClick as Function0<*>
                    composerImpl.q(false)
                    AppDispatchers.IconButton(backModifier, backIcon, onBack, composer, 0, 0)
                    // Pairs with the box's e0, after the back button.
                    composerImpl.q(true)
                }
                return Unit
            }
        }
    }
}
