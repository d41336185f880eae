/*
 * Function object that passes each u_2 it receives, along with the stored measurer, to I_2.a.
 */
package easy.launcher.workspace.components.negativeone

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.I_2
import androidx.constraintlayout.compose.w_2

class SemanticsApplier(private val measurer: w_2) : (u_2) -> Unit {
    override fun invoke(u: u_2) {
        I_2.a(u, measurer)
    }
}
