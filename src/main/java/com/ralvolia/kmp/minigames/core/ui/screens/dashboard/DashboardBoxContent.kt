package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer

class DashboardBoxContent : Function3<BoxScope, Composer?, Any?, Unit> {

    override fun invoke(p1: BoxScope, p2: Composer?, p3: Any?) {
        invokeStub(p2, p3)
    }

    companion object {
        @JvmField
        val instance = DashboardBoxContent()
    }
}

/**
 * Nothing is emitted. skipToGroupEnd() runs only when changed and 17 equals 16 and the composer is
 * skipping; for example 18 passes and 17 does not. A null composer on that path makes the cast
 * throw.
 */
private fun invokeStub(composer: Composer?, changed: Any?) {
    if (((changed as Number).toInt() and 17) == 16) {
        val composerImpl = composer as Composer
        if (composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        }
    }
}
