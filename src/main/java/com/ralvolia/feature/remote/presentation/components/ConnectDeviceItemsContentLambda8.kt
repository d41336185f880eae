/*
 * Builds one row of a lazy list of Device values: after the skip check it passes the device at the
 * given index and appendDiscoveredDevice to DeviceCards.UnavailableDeviceCard, then calls b_2.e
 * with G0_2.f(n_2.a, 12f).
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.n_2
import com.ralvolia.feature.remote.domain.models.Device
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ConnectDeviceItemsContentLambda8(
    private val items: List<Device>,
    private val appendDiscoveredDevice: (Device) -> Unit,
) : Lambda<Unit>(4),
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(lazyItem: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        val composerImpl = composer as ComposerImpl
        var dirty = flags
        // A flags value of 0 leaves dirty at most 36, which cannot match 146 under 0x93, so such
        // calls always compose the row.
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
        // An index outside items throws IndexOutOfBoundsException before a0 is called.
        val device = items[index]
        composerImpl.a0(-606041868)
        DeviceCards.UnavailableDeviceCard(device, appendDiscoveredDevice, composerImpl, 0)
        b_2.e(
            composerImpl,
            G0_2.f(
                n_2.a,
                12f,
            ),
        )
        composerImpl.q(false)
    }
}
