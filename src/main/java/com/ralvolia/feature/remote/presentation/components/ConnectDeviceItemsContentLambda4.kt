/*
 * Builds one row of a lazy list from the Device at the given index: it chooses a display name,
 * picks one of three cached state actions by selection and getIsAuthenticated, reuses or rebuilds
 * a click action bound to onClick and that device, then passes all three to g_2.i and follows with
 * b_2.e. Selection and authentication are read through functions on each call, so each call sees
 * current values.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.camera.core.impl.utils.executor.g_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.j_2
import androidx.compose.ui.n_2
import com.ralvolia.feature.remote.domain.models.Device
import app.factory.ViewModelFactory
import id.ActivityLauncher
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import app.drawable.StringResources

class ConnectDeviceItemsContentLambda4(
    private val items: List<Device>,
    private val getSelectedDevice: () -> Device?,
    private val getIsAuthenticated: () -> Boolean,
    private val onClick: (Device) -> Unit,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        val composerImpl = composer as ComposerImpl
        var dirty = flags
        // With flags 0, dirty ends as 18, 20, 34 or 36; bit 128 only comes from flags, so the skip
        // below cannot fire then.
        if (flags and 6 == 0) {
            dirty = dirty or if (composerImpl.f(lazyItem)) 4 else 2
        }
        if (flags and 0x30 == 0) {
            dirty = dirty or if (composerImpl.d(index)) 32 else 16
        }
        // Skip the item when its inputs are unchanged and the composer allows skipping
        if (dirty and 0x93 == 146 && composerImpl.D()) {
            composerImpl.T()
            return
        }
        val device = items[index]
        composerImpl.a0(-607560217)
        // nickname wins over friendlyName; the feature_remote_n_a string is used only when both
        // are null.
        var deviceName = device.nickname ?: device.friendlyName
        composerImpl.a0(811686313)
        if (deviceName == null) {
            deviceName = ActivityLauncher.getString(composerImpl, StringResources.feature_remote_n_a)
        }
        composerImpl.q(false)

        // With nothing selected the left side is null, so a row matches only if its own udns is
        // null too.
        val isSelected = getSelectedDevice()?.udns == device.udns
        val empty = j_2.a

        // The action is authenticatedAction or unauthenticatedAction for the selected row and
        // unselectedAction otherwise. Each is taken from composerImpl.P() unless that returns the
        // j_2.a marker, in which case it is first passed to composerImpl.k0.
        val stateAction: () -> Unit
        if (isSelected) {
            composerImpl.a0(-607350813)
            if (getIsAuthenticated()) {
                composerImpl.a0(-607297431)
                composerImpl.a0(811694897)
                var cached = composerImpl.P()
                if (cached === empty) {
                    cached = DeviceItemActions.authenticatedAction
                    composerImpl.k0(cached)
                }
                stateAction = cached as () -> Unit
                composerImpl.q(false)
                composerImpl.q(false)
            } else {
                composerImpl.a0(-607191256)
                composerImpl.a0(811698322)
                var cached = composerImpl.P()
                if (cached === empty) {
                    cached = DeviceItemActions.unauthenticatedAction
                    composerImpl.k0(cached)
                }
                stateAction = cached as () -> Unit
                composerImpl.q(false)
                composerImpl.q(false)
            }
            composerImpl.q(false)
        } else {
            composerImpl.a0(-607054546)
            composerImpl.a0(811702612)
            var cached = composerImpl.P()
            if (cached === empty) {
                cached = DeviceItemActions.unselectedAction
                composerImpl.k0(cached)
            }
            stateAction = cached as () -> Unit
            composerImpl.q(false)
            composerImpl.q(false)
        }

        composerImpl.a0(811705923)
        // The or does not short-circuit, so both checks run; either being true, or the marker
        // coming back, yields a new ViewModelFactory.
        val changed = composerImpl.f(onClick) or composerImpl.h(device)
        var clickAction = composerImpl.P()
        if (changed || clickAction === empty) {
            clickAction = ViewModelFactory(6, onClick, device)
            composerImpl.k0(clickAction)
        }
        val onDeviceClick = clickAction as () -> Unit
        composerImpl.q(false)

        g_2.i(
            deviceName,
            stateAction,
            onDeviceClick,
            composerImpl,
            0,
        )
        b_2.e(
            composerImpl,
            G0_2.f(
                n_2.a,
                12f,
            ),
        )
        // Pairs with the a0 after the device lookup; every path keeps a0 and q(false) counts
        // equal.
        composerImpl.q(false)
    }
}
