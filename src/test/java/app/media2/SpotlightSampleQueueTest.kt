/*
 * Exercises both roles of SpotlightSampleQueue. As a spotlight tour over an overlay view, it
 * starts and ends targets in order. As a sample queue, it parses an encrypted sample header into
 * the buffer's crypto info and returns discarded allocations to the allocator. Tour events from
 * both the targets and the tour listener go into one list, so their relative order can be
 * asserted.
 */
package app.media2

import android.os.Looper
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.media3.common.C
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.exoplayer.upstream.Allocation
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.TrackOutput
import androidx.media3.common.util.ParsableByteArray
import androidx.test.core.app.ApplicationProvider
import app.ripple2.CircleEffect
import com.takusemba.spotlight.OnTargetListener
import com.takusemba.spotlight.a_2
import com.takusemba.spotlight.f_2
import com.takusemba.spotlight.h_2
import android.graphics.PointF
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sampling.SampleExtras
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpotlightSampleQueueTest {

    /**
     * Shared by every listener in the tour test, so all callbacks land in one ordered list.
     */
    private val events = mutableListOf<String>()

    /**
     * Each target records its own start and end under the given name; the effect's 100 ms is well
     * within the one second that each idle call advances.
     */
    private fun target(name: String) = h_2(PointF(0f, 0f), CircleEffect(1f, 100L), null, null, object : OnTargetListener {
        override fun onStarted() { events += "$name started" }
        override fun onEnded() { events += "$name ended" }
    })

    /**
     * Advances the main looper by a full second so the 100 ms animations and any posted steps
     * finish before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun tourFadesInStepsThroughItsTargetsAndFadesOut() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val container = FrameLayout(context)
        val view = f_2(context)
        val listener = object : a_2 {
            override fun a() { events += "spotlight started" }
            override fun b() { events += "spotlight ended" }
        }
        // Building the queue attaches the overlay view to the container right away, before any
        // fade starts.
        val spotlight = SpotlightSampleQueue(view, arrayOf(target("first"), target("second")), 100L, DecelerateInterpolator(), container, listener)
        assertSame(container, view.parent)

        // The fade-in starts the tour and its first target, leaving currentIndex at 0.
        spotlight.fadeIn()
        idle()
        assertEquals(0, spotlight.currentIndex)
        // Each tap on the overlay asks for the target after the current one.
        spotlight.showTarget(spotlight.currentIndex + 1)
        idle()
        assertEquals(1, spotlight.currentIndex)
        // Stepping past the last target ends that target, ends the tour and detaches the overlay,
        // as the final event list and the null parent show.
        spotlight.showTarget(spotlight.currentIndex + 1)
        idle()

        assertEquals(listOf("spotlight started", "first started", "first ended", "second started", "second ended", "spotlight ended"), events)
        assertNull(view.parent)
    }

    @Test
    fun encryptedSampleHeaderFillsTheCryptoInfoAndSkipsToThePayload() {
        val bytes = ByteArray(64)
        // Subsamples follow and the IV is 8 bytes; one subsample of 2 clear and 4 encrypted bytes.
        val header = byteArrayOf(0x88.toByte(), 1, 2, 3, 4, 5, 6, 7, 8, 0, 1, 0, 2, 0, 0, 0, 4)
        header.copyInto(bytes)
        val payload = byteArrayOf(10, 11, 12, 13, 14, 15)
        payload.copyInto(bytes, header.size)
        // The allocation wraps the whole 64-byte array from offset 0, so the reader sees the
        // header followed directly by the payload.
        val node = SampleNode(0L, 64).apply { data = Allocation(bytes, 0) }
        val extras = SampleExtras().apply {
            offset = 0
            // The sample spans 17 header bytes plus 6 payload bytes, 23 in all.
            size = header.size + payload.size
            cryptoData = TrackOutput.CryptoData(C.CRYPTO_MODE_AES_CTR, ByteArray(16) { 9 }, 0, 0)
        }
        val buffer = DecoderInputBuffer(DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL)
        buffer.setFlags(C.BUFFER_FLAG_ENCRYPTED)

        SpotlightSampleQueue.readEncryptionData(node, buffer, extras, ParsableByteArray())

        // After reading, the offset has moved past the 17 header bytes and the size has dropped
        // from 23 to the 6 payload bytes.
        assertEquals(header.size.toLong(), extras.offset)
        assertEquals(payload.size, extras.size)
        assertEquals(1, buffer.cryptoInfo.numSubSamples)
        assertArrayEquals(intArrayOf(2), buffer.cryptoInfo.numBytesOfClearData)
        assertArrayEquals(intArrayOf(4), buffer.cryptoInfo.numBytesOfEncryptedData)
        // The 8-byte IV is padded with zeros to 16 bytes.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 0, 0, 0, 0, 0, 0, 0, 0), buffer.cryptoInfo.iv)
        // flip turns the written buffer over for reading, so remaining() is exactly the bytes
        // copied in.
        buffer.data!!.flip()
        assertArrayEquals(payload, ByteArray(buffer.data!!.remaining()).also { buffer.data!!.get(it) })
    }

    @Test
    fun discardedNodesGoBackToTheAllocator() {
        // Each allocation from this allocator is 16 bytes.
        val allocator = DefaultAllocator(true, 16)
        val queue = SpotlightSampleQueue(allocator)
        assertEquals(10, queue.reserveWritable(10))
        // Reserving 10 bytes takes one whole 16-byte allocation from the allocator.
        assertEquals(16, allocator.totalBytesAllocated)
        queue.discardUntil(16L)
        // Discarding up to position 16 frees that allocation, which brings the allocator's total
        // back to 0.
        assertEquals(0, allocator.totalBytesAllocated)
    }
}
