/*
 * Event that onEvent passes, with its reward, to handleRewardGranted.
 */
package com.ralvolia.kmp.games.foundation.ui.screens.preferences

import com.ralvolia.kmp.games.foundation.data.models.Reward

data class OnRewardGranted(val reward: Reward) : PreferencesEvent()
