package app.media2

import androidx.media3.exoplayer.upstream.Allocation
import androidx.media3.exoplayer.upstream.Allocator

/**
 * One node of [SpotlightSampleQueue]'s sample data chain: the bytes from [startOffset] up to
 * [endOffset], held in [data] once the node has an allocation, and the node after it.
 */
class SampleNode(@JvmField val startOffset: Long, allocationLength: Int) : Allocator.AllocationNode {
    @JvmField val endOffset: Long = startOffset + allocationLength
    @JvmField var data: Allocation? = null
    @JvmField var next: SampleNode? = null

    override fun getAllocation(): Allocation = checkNotNull(data)

    /** The allocator walks on while the next node holds an allocation. */
    override fun next(): Allocator.AllocationNode? = next?.takeIf { it.data != null }
}
