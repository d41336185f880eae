/*
 * Forwards each received f0_2, together with the fixed measurables list, to measurer.g as a
 * one-argument function object.
 */
package easy.launcher.workspace.components.negativeone

import androidx.compose.ui.layout.f0_2
import androidx.constraintlayout.compose.w_2

class MeasureLayoutAction(
    private val measurer: w_2,
    private val measurables: List<*>
) : (f0_2) -> Unit {
    override fun invoke(p: f0_2) {
        measurer.g(p, measurables)
    }
}
