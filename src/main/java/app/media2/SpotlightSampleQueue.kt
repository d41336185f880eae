/*
 * Holds one of two unrelated states, chosen by constructor: a spotlight overlay that steps through
 * targets with fade and shape animations, or a linked chain of allocator-backed nodes that stores
 * sample bytes and reads them back. In the chain mode, reserveWritable gives the write node an
 * allocation, the companion readers walk from a start node across node boundaries by absolute
 * position, and discardUntil releases nodes from cursor once a position has passed them.
 * readEncryptionData parses a sample's encryption header and optional supplemental length, then
 * copies the rest into the decoder buffer, moving extras.offset and extras.size forward as it
 * goes. Fields are shared between the modes, so each method's casts only hold for objects built by
 * the matching constructor.
 */
package app.media2

import androidx.media3.exoplayer.upstream.Allocation
import androidx.media3.exoplayer.upstream.DefaultAllocator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.MediaCodec
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.media3.decoder.DecoderInputBuffer
import androidx.media3.extractor.TrackOutput.CryptoData
import androidx.media3.common.util.ParsableByteArray
import sampling.SampleExtras
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.Arrays
import kotlin.jvm.functions.Function0

class SpotlightSampleQueue {
    /**
     * Holds the target array in overlay mode and a 32-byte scratch ParsableByteArray in chain
     * mode.
     */
    @JvmField val data: Any?
    @JvmField val owner: Any?
    @JvmField var currentIndex: Int
    /**
     * In overlay mode this holds the listener; in chain mode it is the node that receives new
     * writes.
     */
    @JvmField var writeHead: Any?
    @JvmField var tail: Any?
    @JvmField var cursor: Any?
    @JvmField var duration: Long = 0

    constructor(
        view: com.takusemba.spotlight.f_2,
        targets: Array<com.takusemba.spotlight.h_2>,
        duration: Long,
        interpolator: DecelerateInterpolator,
        container: ViewGroup,
        listener: com.takusemba.spotlight.a_2,
    ) {
        // -1 in currentIndex marks that no target has been shown yet, which showTarget checks
        // before animating.
        this.owner = view
        this.data = targets
        this.duration = duration
        this.cursor = interpolator
        this.tail = container
        this.writeHead = listener
        this.currentIndex = -1
        // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the overlay covers the whole
        // container.
        container.addView(view, -1, -1)
    }

    constructor(allocator: DefaultAllocator) {
        this.owner = allocator
        // currentIndex is reused as the byte length of each node's allocation, and duration, left
        // at 0, is read by reserveWritable as the write position.
        val i = allocator.individualAllocationLength
        this.currentIndex = i
        this.data = ParsableByteArray(32)
        // All three pointers start on the same node at position 0, so reading, discarding and
        // writing begin together.
        val v = SampleNode(0L, i)
        this.cursor = v
        this.tail = v
        this.writeHead = v
    }

    /** Makes sure the write node has an allocation and returns how many of [i] bytes fit in it. */
    fun reserveWritable(i: Int): Int {
        val node = this.writeHead as SampleNode
        // An allocation is taken only once per node, and the following node is linked at the same
        // time so a write that fills this node can continue without another check.
        if ((node.data as Allocation?) == null) {
            val allocation = (owner as DefaultAllocator).allocate()
            val v = SampleNode((this.writeHead as SampleNode).endOffset, currentIndex)
            node.data = allocation
            node.next = v
        }
        // Example: a write node ending at 65536 with duration 65000 gives 536, so a request for
        // 1000 bytes returns 536 and the caller must write the rest later.
        return Math.min(i, ((this.writeHead as SampleNode).endOffset - duration).toInt())
    }

    companion object {
        @JvmStatic
        fun readInto(startNode: SampleNode?, position: Long, dst: ByteBuffer, len: Int): SampleNode? {
            var v = startNode
            var pos = position
            var rem = len
            // Skips nodes that end at or before position; each node covers startOffset up to but
            // not including endOffset.
            while (pos >= v!!.endOffset) v = v.next as SampleNode?
            while (rem > 0) {
                // Copies at most what is left of the current node. Example: node [0,100), position
                // 90, len 30 copies 10 bytes here, then 20 from the next node.
                val n = Math.min(rem, (v!!.endOffset - pos).toInt())
                val allocation = v.data as Allocation
                dst.put(allocation.data, (pos - v.startOffset).toInt() + allocation.offset, n)
                rem -= n
                pos += n
                // Moves on only when this node is used up, so the returned node is where the
                // following read should start.
                if (pos == v.endOffset) v = v.next as SampleNode?
            }
            return v
        }

        @JvmStatic
        fun readIntoArray(startNode: SampleNode?, position: Long, dst: ByteArray, len: Int): SampleNode? {
            var v = startNode
            var pos = position
            var rem = len
            while (pos >= v!!.endOffset) v = v.next as SampleNode?
            while (rem > 0) {
                val n = Math.min(rem, (v!!.endOffset - pos).toInt())
                val allocation = v.data as Allocation
                // len - rem is the write index in dst, which therefore fills from index 0 in
                // order.
                System.arraycopy(allocation.data, (pos - v.startOffset).toInt() + allocation.offset, dst, len - rem, n)
                rem -= n
                pos += n
                if (pos == v.endOffset) v = v.next as SampleNode?
            }
            return v
        }

        @JvmStatic
        fun readEncryptionData(startNode: SampleNode?, buffer: DecoderInputBuffer, extras: SampleExtras, scratch: ParsableByteArray): SampleNode? {
            var v = startNode
            if (buffer.isEncrypted) {
                val l = extras.offset
                scratch.reset(1)
                v = readIntoArray(v, l, scratch.data, 1)
                var pos = l + 1
                // The high bit flags subsample encryption and the low seven bits give the IV size
                // in bytes.
                val b = scratch.data[0].toInt()
                val subsampleEncryption = (b and 0x80) != 0
                val ivSize = b and 0x7F
                val cryptoInfo = buffer.cryptoInfo
                val currentIv = cryptoInfo.iv
                // A reused IV array is zeroed, so an IV shorter than the array leaves zeros after
                // it.
                if (currentIv == null) cryptoInfo.iv = ByteArray(16) else Arrays.fill(currentIv, 0.toByte())
                v = readIntoArray(v, pos, cryptoInfo.iv!!, ivSize)
                pos += ivSize
                val subsampleCount: Int
                if (subsampleEncryption) {
                    scratch.reset(2)
                    v = readIntoArray(v, pos, scratch.data, 2)
                    pos += 2
                    subsampleCount = scratch.readUnsignedShort()
                } else {
                    subsampleCount = 1
                }
                var clearSize = cryptoInfo.numBytesOfClearData
                if (clearSize == null || clearSize.size < subsampleCount) clearSize = IntArray(subsampleCount)
                var encryptedSize = cryptoInfo.numBytesOfEncryptedData
                if (encryptedSize == null || encryptedSize.size < subsampleCount) encryptedSize = IntArray(subsampleCount)
                if (subsampleEncryption) {
                    // Each subsample entry is 6 bytes: an unsigned short clear count, then an
                    // unsigned int encrypted count.
                    val subsampleDataLength = subsampleCount * 6
                    scratch.reset(subsampleDataLength)
                    v = readIntoArray(v, pos, scratch.data, subsampleDataLength)
                    pos += subsampleDataLength
                    scratch.setPosition(0)
                    for (index in 0 until subsampleCount) {
                        clearSize[index] = scratch.readUnsignedShort()
                        encryptedSize[index] = scratch.readUnsignedIntToInt()
                    }
                } else {
                    clearSize[0] = 0
                    // Without subsamples, everything after the header is encrypted. Example: size
                    // 100, offset 0, flag byte 0x08 gives pos 9 and 91 encrypted bytes.
                    encryptedSize[0] = extras.size - (pos - extras.offset).toInt()
                }
                val cryptoData = extras.cryptoData as CryptoData
                cryptoInfo.set(subsampleCount, clearSize, encryptedSize, cryptoData.encryptionKey, cryptoInfo.iv!!, cryptoData.cryptoMode, cryptoData.encryptedBlocks, cryptoData.clearBlocks)
                // The header bytes just read are removed from the sample, so the code below starts
                // at the sample data.
                val d = (pos - extras.offset).toInt()
                extras.offset += d
                extras.size -= d
            }
            return when {
                buffer.hasSupplementalData() -> {
                    scratch.reset(4)
                    v = readIntoArray(v, extras.offset, scratch.data, 4)
                    // With supplemental data, a 4-byte length y comes first; y bytes go to
                    // buffer.data and the remainder goes to supplementalData.
                    val y = scratch.readUnsignedIntToInt()
                    extras.offset += 4
                    extras.size -= 4
                    buffer.ensureSpaceForWrite(y)
                    v = readInto(v, extras.offset, buffer.data!!, y)
                    extras.offset += y
                    extras.size -= y
                    val supplemental: Buffer? = buffer.supplementalData
                    // An existing supplemental buffer is cleared and reused when it can hold what
                    // remains; otherwise a new one of exactly that size is allocated.
                    if (supplemental != null && supplemental.capacity() >= extras.size) {
                        (buffer.supplementalData as Buffer).clear()
                    } else {
                        buffer.supplementalData = ByteBuffer.allocate(extras.size)
                    }
                    readInto(v, extras.offset, buffer.supplementalData!!, extras.size)
                }
                else -> {
                    buffer.ensureSpaceForWrite(extras.size)
                    readInto(v, extras.offset, buffer.data!!, extras.size)
                }
            }
        }
    }

    fun discardUntil(position: Long) {
        // -1 means there is no position to discard up to, so nothing is released.
        if (position == -1L) return
        var v = this.cursor as SampleNode
        // Every node that ends at or before position goes back to the allocator, and its data and
        // next links are cleared so the released node keeps no references.
        while (position >= v.endOffset) {
            (owner as DefaultAllocator).release(v.data as Allocation)
            val cursor = this.cursor as SampleNode
            cursor.data = null
            val next = cursor.next
            cursor.next = null
            this.cursor = next
            v = next as SampleNode
        }
        // Keeps tail from pointing at a node that was just released.
        if ((tail as SampleNode).startOffset < v.startOffset) this.tail = v
    }

    fun recycleChain(startNode: SampleNode) {
        // A node without an allocation has nothing to return, so the allocator is not called.
        if ((startNode.data as Allocation?) == null) return
        (owner as DefaultAllocator).release(startNode)
        startNode.data = null
        startNode.next = null
    }

    fun fadeOut() {
        val listener = com.takusemba.spotlight.c_2(this, 0)
        val view = owner as com.takusemba.spotlight.f_2
        val fadeInterpolator = this.cursor as DecelerateInterpolator
        // Animates alpha from fully visible to invisible over duration, with the interpolator
        // stored in cursor.
        val animator = ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(1f, 0f)).apply {
            duration = this@SpotlightSampleQueue.duration
            interpolator = fadeInterpolator
            addListener(listener)
        }
        animator.start()
    }

    fun showTarget(index: Int) {
        val previous = currentIndex
        val view = owner as com.takusemba.spotlight.f_2
        // With nothing shown yet, the target is shown at once with no closing animation.
        if (previous == -1) {
            val target = (data as Array<com.takusemba.spotlight.h_2>)[index]
            currentIndex = index
            view.a(target)
            val e = target.e
            if (e != null) e.onStarted()
        } else {
            val listener = com.takusemba.spotlight.d_2(this, index)
            val g = view.g
            // If the view has no shape data, animator or current value, the call returns without
            // switching targets.
            g ?: return
            val e = view.e
            e ?: return
            val animatedValue = e.animatedValue
            animatedValue ?: return
            // Listeners are removed before cancel, because cancel would otherwise call the old
            // listeners' cancel and end callbacks.
            view.e?.removeAllListeners()
            view.e?.removeAllUpdateListeners()
            view.e?.cancel()
            // Animates from the current value down to 0, using the duration and interpolator read
            // from g.b.
            val animator = ValueAnimator.ofFloat(animatedValue as Float, 0f)
            val shape = g.b
            animator.duration = shape.duration
            animator.interpolator = shape.interpolator
            animator.addUpdateListener(view.d)
            animator.addListener(listener)
            animator.addListener(com.takusemba.spotlight.e_2(animator, 0))
            view.e = animator
            view.f?.removeAllListeners()
            view.f?.removeAllUpdateListeners()
            view.f?.cancel()
            // The second animator is stopped and dropped, so only the new closing animator runs on
            // the view.
            view.f = null
            view.e?.start()
        }
    }

    fun fadeIn() {
        val listener = com.takusemba.spotlight.c_2(this, 1)
        val view = owner as com.takusemba.spotlight.f_2
        val fadeInterpolator = this.cursor as DecelerateInterpolator
        // Fades the overlay in from invisible to fully visible with the same duration and
        // interpolator as fadeOut.
        val animator = ObjectAnimator.ofFloat(view, "alpha", *floatArrayOf(0f, 1f)).apply {
            duration = this@SpotlightSampleQueue.duration
            interpolator = fadeInterpolator
            addListener(listener)
        }
        animator.start()
    }
}
