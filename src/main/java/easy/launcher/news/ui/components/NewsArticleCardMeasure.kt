@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package easy.launcher.news.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

// Lays out the measured children inside the placement block.
internal fun newsArticleCardMeasure(
    measurer: Measurer,
    measurables: List<Measurable>,
): (Placeable.PlacementScope) -> Unit = { placementScope ->
    with(measurer) { placementScope.performLayout(measurables) }
}
