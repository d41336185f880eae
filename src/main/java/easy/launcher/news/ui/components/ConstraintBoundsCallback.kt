package easy.launcher.news.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.G
import androidx.constraintlayout.compose.m_2
import kotlinx.coroutines.channels.Channel

/**
 * Runs as a callback, and each run builds one new snapshot from the scope before deciding where it
 * goes.
 */
class ConstraintBoundsCallback(
    private val scope: m_2,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<G>
) : () -> Unit {
    override fun invoke() {
        val snapshot = G(scope.a.z_3())
        // The first run seeds both states; later runs hand the new set to the channel.
        if (start.value == null || end.value == null) {
            start.value = snapshot
            // end receives the same object as start, so the two states begin equal.
            end.value = start.value
        } else {
            // trySend never suspends, so if the channel is full or closed this snapshot is
            // dropped.
            channel.trySend(snapshot)
        }
    }
}
