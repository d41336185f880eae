/*
 * Builds the remote screen's body from the paddingValues it receives. The modifier comes from
 * f_2.f with a fixed color, then from b_2.w with 12 on both sides and paddingValues.d() and a() as
 * the other two values. A lazy list is placed under that modifier, and its content is a
 * RemoteLazyColumnContent handed to k0 and taken back from P() on later calls.
 */
package app.remote.presentation

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.G

class RemoteScreenContent(
    @JvmField val onVolumeChanged: (Float) -> Unit,
    @JvmField val padding: Float,
    @JvmField val textColor: Long,
    @JvmField val onFirstAction: () -> Unit,
    @JvmField val onSecondAction: () -> Unit,
    @JvmField val mediaPillState: f0_2<Any?>,
    @JvmField val numbersState: f0_2<Any?>,
) : Function3<r0_2, k_2, Int, Unit> {
    override fun invoke(paddingValues: r0_2, composer: k_2, intValue: Int) {
        val composerImpl = composer as o_2
        // Only when intValue has no bits under 6 does composerImpl.f(paddingValues) add 4 or 2.
        // Example: intValue 0 with f returning false gives changed 2, and 2 and 0x13 is 2, not 18,
        // so the body runs.
        val changed = if ((intValue and 6) == 0) intValue or (if (composerImpl.f(paddingValues)) 4 else 2) else intValue
        if ((changed and 0x13) == 18 && composerImpl.D()) {
            composerImpl.T()
        } else {
            val background = androidx.compose.foundation.f_2.f(G0_2.c, G.e(4279900698L), G.a_5)
            val top = paddingValues.d()
            val bottom = paddingValues.a()
            val horizontalPadding = 12f
            val contentModifier = androidx.compose.foundation.layout.b_2.w(background, horizontalPadding, top, horizontalPadding, bottom)
            val horizontalAlignment = androidx.compose.ui.b_2.n
            // This a0 call and the q(false) after the lookup enclose the content check, the same
            // pattern used around each click handler in VolumeControlsItem.
            composerImpl.a0(755335662)
            // The list content is rebuilt only when one of its inputs changed.
            val inputsChanged = composerImpl.f(this.onVolumeChanged) or composerImpl.c(this.padding) or composerImpl.e(this.textColor) or composerImpl.f(this.onFirstAction) or composerImpl.f(this.onSecondAction)
            // On the first pass P() yields j_2.a, so a RemoteLazyColumnContent is always built
            // then.
            var content = composerImpl.P()
            if (inputsChanged || content === j_2.a) {
                content = RemoteLazyColumnContent(this.onVolumeChanged, this.padding, this.textColor, this.onFirstAction, this.onSecondAction, this.mediaPillState, this.numbersState)
                composerImpl.k0(content)
            }
            val function = content as Function1<*, *>
            composerImpl.q(false)
            androidx.compose.foundation.lazy.b_2.a(contentModifier, null, null, false, null, horizontalAlignment, null, false, function, composerImpl, 196608, 222)
        }
    }
}
