/*
 * Saves the chosen reset-all flag to the debug repository. The settings screen creates one of
 * these for each switch change and invokes it inside a coroutine it has launched.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.settings

import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugPreferenceKeys
import debugmode.DebugModeStore
import kotlinx.coroutines.CoroutineScope

internal class ResetAllToggleAction(private val enabled: Boolean) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        DebugModeStore.debugRepository.value.saveState(DebugPreferenceKeys.resetAllKey, enabled)
    }
}
