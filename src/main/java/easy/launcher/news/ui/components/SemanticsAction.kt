/*
 * Keeps one Measurer and assigns it as designInfoProvider on every SemanticsPropertyReceiver
 * passed in, so all receivers it is applied to share that single instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package easy.launcher.news.ui.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.Measurer

/**
 * Hands each semantics receiver to designInfoProvider together with the same measurer.
 */
class SemanticsAction(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}
