package easy.launcher.workspace.components.negativeone

import androidx.compose.runtime.f0_2
import androidx.constraintlayout.compose.q_2

class RemeasureRequestAction(
    private val remeasureRequesterState: f0_2<Any?>,
    private val constraintSet: q_2
) : () -> Unit {
    override fun invoke() {
        // The flip gives readers a new value on every call; a null or non-Boolean value makes the
        // cast throw.
        remeasureRequesterState.value = !(remeasureRequesterState.value as Boolean)
        constraintSet.d = true
    }
}
