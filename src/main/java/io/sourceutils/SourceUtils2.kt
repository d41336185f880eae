package io.sourceutils

import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlin.math.min

@OptIn(InternalIoApi::class)
object SourceUtils2 {
    const val ZERO: Int = 0

    init {
        // Allocates a buffer that is never used.
        Buffer()
    }

    /** Skips up to [l] bytes and returns how many bytes were skipped. */
    fun Source.skip2(l: Long): Long {
        request(l)

        // For example, l = 10 with 4 bytes buffered skips and returns 4. A result below l means
        // the source ran out.
        val remainingBytes = min(l, bufferedSize())
        buffer.skip(remainingBytes)
        return remainingBytes
    }

    fun Source.bufferedSize(): Long = buffer.size
}
