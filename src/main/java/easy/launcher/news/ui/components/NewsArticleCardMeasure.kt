package easy.launcher.news.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.f0_2
import androidx.constraintlayout.compose.w_2

// Lays out the measured children inside the placement block.
internal fun newsArticleCardMeasure(
    measurer: w_2,
    measurables: List<Measurable>,
): (f0_2) -> Unit = { placementScope ->
    measurer.g(placementScope, measurables)
}
