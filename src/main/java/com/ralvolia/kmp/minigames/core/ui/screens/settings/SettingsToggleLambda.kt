package com.ralvolia.kmp.minigames.core.ui.screens.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsToggleLambda constructor(@JvmField public val `$id`: Int) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Id 0 runs the cheat toggle and any other id the alternate one. Each call launches on IO
        // and returns at once.
        when (`$id`) {
            0 -> CoroutineScope(Dispatchers.IO).launch { applyCheatToggle(enabled) }
            else -> CoroutineScope(Dispatchers.IO).launch { applyAltToggle(enabled) }
        }
    }
}
