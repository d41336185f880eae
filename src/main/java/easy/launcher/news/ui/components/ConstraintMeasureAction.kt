package easy.launcher.news.ui.components

import androidx.compose.ui.layout.f0_2
import androidx.constraintlayout.compose.w_2

/**
 * Passes the layout scope and the captured measurables list, unchanged, to measurer.g.
 */
class ConstraintMeasureAction(
    private val measurer: w_2,
    private val measurables: List<Any?>
) : (f0_2) -> Unit {
    override fun invoke(layoutScope: f0_2) {
        measurer.g(layoutScope, measurables)
    }
}
