@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package easy.launcher.news.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureAction(
    private val remeasureRequesterState: MutableState<Any?>,
    private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
    override fun invoke() {
        // Flipping the flag forces a remeasure; the set is marked for reapplication.
        val state = remeasureRequesterState
        // The cast needs the state to already hold a Boolean; null or any other type throws here.
        state.value = (!(state.value as Boolean))
        constraintSet.knownDirty = true
    }
}
