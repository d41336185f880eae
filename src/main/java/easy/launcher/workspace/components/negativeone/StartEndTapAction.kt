package easy.launcher.workspace.components.negativeone

import androidx.compose.runtime.f0_2
import androidx.constraintlayout.compose.G
import androidx.constraintlayout.compose.m_2
import kotlinx.coroutines.channels.Channel

/**
 * Reads the next G from scope and either seeds both start and end or, once both are set, passes it
 * to the channel.
 */
class StartEndTapAction(
    private val scope: m_2,
    private val start: f0_2<G?>,
    private val end: f0_2<G?>,
    private val channel: Channel<G>
) : () -> Unit {
    override fun invoke() {
        val next = G(scope.`a`.z_3())
        // Once both states hold a value the new one goes to the channel; until then it seeds both.
        if (start.value != null && end.value != null) {
            // trySend never suspends; when the channel cannot take the value it is not delivered.
            channel.trySend(next)
        } else {
            start.value = next
            // end takes start.value rather than next, so both states are filled from the same
            // source.
            end.value = start.value
        }
    }
}
