@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package easy.launcher.news.ui.components

import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConstraintBoundsCallbackTest {

    @Test
    fun firstRunSeedsBothStatesThenLaterRunsGoToTheChannel() {
        val start = mutableStateOf<Any?>(null)
        val end = mutableStateOf<Any?>(null)
        val channel = Channel<RawConstraintSet>(Channel.UNLIMITED)
        val callback = ConstraintBoundsCallback(ConstraintLayoutScope(), start, end, channel)

        callback()
        assertNotNull(start.value)
        assertSame(start.value, end.value)
        assertNull(channel.tryReceive().getOrNull())

        val first = start.value
        callback()
        assertSame(first, start.value)
        assertNotNull(channel.tryReceive().getOrNull())
    }
}
