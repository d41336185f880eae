package app.exif.io

import java.io.EOFException
import org.junit.Assert.assertEquals
import org.junit.Test

class SeekableDataInputStreamTest {

    @Test
    fun seekingBackRewindsToTheStartAndSeekingPastTheEndFails() {
        val stream = SeekableDataInputStream(ByteArray(10) { it.toByte() })
        stream.seek(5)
        assertEquals(5, stream.inputStream.read())
        stream.seek(2)
        assertEquals(2, stream.inputStream.read())
        try {
            stream.seek(20)
            throw AssertionError("seek past the end")
        } catch (expected: EOFException) {
        }
    }
}
