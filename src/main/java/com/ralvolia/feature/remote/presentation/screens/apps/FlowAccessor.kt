/*
 * Wraps one state holder in a zero-argument function whose behaviour is picked by kind. Some kinds
 * return state.value cast to a type, others write true, false or null and return Unit, and a few
 * delegate to DashboardScreen.stateValue or RemoteScreens.setFlag. A value of the wrong type makes
 * a read throw ClassCastException, and so does null for the non-null Boolean casts.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import androidx.compose.runtime.f0_2
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen
import easy.launcher.workspace.NegativeOne
import app.remote.presentation.RemoteScreens

class FlowAccessor(
    val state: f0_2<Any?>,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> state.value as AppsScreenState?
        1 -> state.value as Boolean
        2 -> state.value as String?
        3 -> state.value as Boolean
        4 -> state.value as Boolean
        5 -> state.value as UserData?
        6 -> { state.value = false; Unit }
        7 -> { state.value = true; Unit }
        8 -> { state.value = true; Unit }
        // Moves only from Idle to Open; with Open or any other value the call changes nothing, so
        // a second call has no effect.
        9 -> { if (state.value == "Idle") state.value = "Open"; Unit }
        10 -> DashboardScreen.stateValue(state)
        11 -> state.value as Boolean
        12 -> { state.value = false; Unit }
        13 -> { state.value = true; Unit }
        14 -> { state.value = false; Unit }
        15 -> { state.value = true; Unit }
        16 -> {
            // touches NegativeOne so that its class is initialized first
            NegativeOne.stability
            state.value = null
            Unit
        }
        17 -> {
            NegativeOne.stability
            state.value = null
            Unit
        }
        18 -> { state.value = true; Unit }
        19 -> { state.value = false; Unit }
        20 -> state.value as UserData?
        21 -> { state.value = false; Unit }
        22 -> { RemoteScreens.setFlag(state, false); Unit }
        23 -> { RemoteScreens.setFlag(state, true); Unit }
        24 -> { RemoteScreens.setFlag(state, true); Unit }
        else -> state.value as Boolean
    }
}
