/*
 * Returns a semantics block that registers the given Measurer as the receiver's
 * designInfoProvider, so design information for the layout is read from that measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package easy.launcher.news.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

internal fun newsArticleCardSemantics(measurer: Measurer): (SemanticsPropertyReceiver) -> Unit = { receiver ->
    receiver.designInfoProvider = measurer
}
