package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.ralvolia.kmp.games.foundation.data.models.Game
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric, so that kotlin.random.Random reads the sandbox's android.os.Build, not the
// plain android-all class whose failed start breaks every later Robolectric test in the JVM.
@RunWith(RobolectricTestRunner::class)
class StartSpinWheelTest {

    /** Frames 16 ms apart, handed out as fast as the animation asks for them. */
    private object FastClock : MonotonicFrameClock {
        private var now = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            now += 16_000_000L
            return onFrame(now)
        }
    }

    private val items = listOf("Hint", "Bomb", "Hint", "Bomb").mapIndexed { i, action ->
        SpinWheelItem(SpinWheelPrize(action, Game.ID.entries[i % 3]), Color.White) {}
    }

    @Test
    fun theItemUnderThePointerIsGivenOnceAndRepeatedStartsAreIgnored() = runBlocking(FastClock) {
        repeat(5) {
            val rotation = Animatable(0f)
            val inProgress = mutableStateOf(false)
            val result = CompletableDeferred<SpinWheelItem>()
            var starts = 0
            val sweep = 360f / items.size
            startSpinWheel(true, { starts++ }, this, inProgress, rotation, sweep, items) { result.complete(it) }
            // A second start while the wheel turns changes nothing.
            startSpinWheel(true, { starts++ }, this, inProgress, rotation, sweep, items) { result.complete(it) }
            val chosen = result.await()
            assertEquals(1, starts)
            assertFalse(inProgress.value)

            // Slice i is drawn at i * sweep degrees and turned with the wheel; the pointer is at
            // the top, so the chosen slice's centre must be within half a slice of 0 degrees.
            val index = items.indexOf(chosen)
            val centre = ((index * sweep + rotation.value) % 360f + 360f) % 360f
            assertTrue("centre $centre", centre <= sweep / 2 || centre >= 360f - sweep / 2)
        }
    }
}
