/*
 * Serves as a two-argument callback whose kind decides how its untyped collaborators are cast.
 * Kind 0 clears two Boolean flags and applies a hint to the view model. Any other kind plays a
 * long-press haptic, sets a MutableState flag to true and stores the Int argument as the hint
 * count.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class StateUpdateCallback(
    private val busyCallback: Any,
    private val stateCallback: Any,
    private val viewModel: BranoLinGameViewModel,
    private val kind: Int
) : (Int, Any?) -> Any {
    override fun invoke(p1: Int, p2: Any?): Any {
        when (kind) {
            0 -> {
                // On this path both arguments go unused apart from the String cast, which throws
                // on any other type.
                p2 as String
                (busyCallback as (Boolean) -> Unit).invoke(false)
                (stateCallback as (Boolean) -> Unit).invoke(false)
                BranoLinGameViewModel.applyHint(viewModel)
                return Unit
            }
            else -> {
                p2 as Boolean
                (busyCallback as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
                (stateCallback as MutableState<Boolean>).value = true
                viewModel.setHintCount(p1)
                return Unit
            }
        }
    }
}
