/*
 * Resets the spin wheel flow when invoked with an Int and a String. It reports false to two
 * callbacks, passes ExtraSpin.INSTANCE to the wheel callback, then shows the wheel with the
 * spinning and result flags cleared. The callbacks run before the state writes, in that fixed
 * order.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin

private class SpinWheelResetAction(
    private val onPrimaryReset: (Boolean) -> Unit,
    private val onSecondaryReset: (Boolean) -> Unit,
    private val onWheelReset: (ExtraSpin) -> Unit,
    private val showWheel: MutableState<Boolean>,
    private val isSpinning: MutableState<Boolean>,
    private val showResult: MutableState<Boolean>,
) : (Int, String) -> Unit {

    override fun invoke(top: Int, selected: String) {
        onPrimaryReset(false)
        onSecondaryReset(false)
        onWheelReset(ExtraSpin.INSTANCE)
        showWheel.value = true
        isSpinning.value = false
        showResult.value = false
    }
}
