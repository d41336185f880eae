@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package easy.launcher.news.ui.components

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Passes the layout scope and the captured measurables list, unchanged, to measurer.performLayout.
 */
class ConstraintMeasureAction(
    private val measurer: Measurer,
    private val measurables: List<Any?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        with(measurer) { layoutScope.performLayout(measurables as List<androidx.compose.ui.layout.Measurable>) }
    }
}
