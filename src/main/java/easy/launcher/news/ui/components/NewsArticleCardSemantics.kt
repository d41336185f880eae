package easy.launcher.news.ui.components

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.w_2

/**
 * Forwards the semantics receiver together with the measurer.
 */
internal fun newsArticleCardSemantics(measurer: w_2): (u_2) -> Unit = { receiver ->
    I_2.a(receiver, measurer)
}
