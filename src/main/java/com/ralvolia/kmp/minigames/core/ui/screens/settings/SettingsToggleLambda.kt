package com.ralvolia.kmp.minigames.core.ui.screens.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsToggleLambda constructor(@JvmField public val `$id`: Int) : Function1<Boolean, Unit> {
    override fun invoke(enabled: Boolean) {
        // Id 0 saves the infinite-power flag and any other id the reset-all flag. Each call launches on IO
        // and returns at once.
        when (`$id`) {
            0 -> CoroutineScope(Dispatchers.IO).launch { InfinitePowerToggleAction(enabled)(this) }
            else -> CoroutineScope(Dispatchers.IO).launch { ResetAllToggleAction(enabled)(this) }
        }
    }
}
