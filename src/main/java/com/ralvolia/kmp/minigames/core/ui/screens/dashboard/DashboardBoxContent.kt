package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.layout.C0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2

class DashboardBoxContent : Function3<C0_2, k_2?, Any?, Unit> {

    override fun invoke(p1: C0_2, p2: k_2?, p3: Any?) {
        invokeStub(p2, p3)
    }

    companion object {
        @JvmField
        val instance = DashboardBoxContent()
    }
}

/**
 * Nothing is emitted. T() runs only when changed and 17 equals 16 and D() is true; for example 18
 * passes and 17 does not. A null composer on that path makes the cast throw.
 */
private fun invokeStub(composer: k_2?, changed: Any?) {
    if (((changed as Number).toInt() and 17) == 16) {
        val composerImpl = composer as o_2
        if (composerImpl.D()) {
            composerImpl.T()
        }
    }
}
