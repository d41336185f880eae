package easy.launcher.news.ui.components

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.w_2

/**
 * Hands each semantics receiver to I_2.a together with the same measurer.
 */
class SemanticsAction(
    private val measurer: w_2
) : (u_2) -> Unit {
    override fun invoke(receiver: u_2) {
        I_2.a(receiver, measurer)
    }
}
