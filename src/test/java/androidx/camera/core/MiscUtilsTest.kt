/*
 * Feeds fixed UTF-8 byte sequences to the two-, three- and four-byte decoders, and compares the
 * chars they write with the expected string. The four-byte form fills two slots with a surrogate
 * pair, and an overlong four-byte form must throw InvalidProtocolBufferException.
 */
package androidx.camera.core

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException
import org.junit.Assert.assertEquals
import org.junit.Test

class MiscUtilsTest {

    @Test
    fun utf8DecodersGiveCharsAndSurrogatePairs() {
        val chars = CharArray(4)
        MiscUtils.decodeTwoByteChar(0xC3.toByte(), 0xA9.toByte(), chars, 0)
        MiscUtils.decodeThreeByteChar(0xE2.toByte(), 0x82.toByte(), 0xAC.toByte(), chars, 1)
        // Writes at indexes 2 and 3, which is why the array holds 1 + 1 + 2 = 4 chars.
        MiscUtils.decodeFourByteChar(0xF0.toByte(), 0x9F.toByte(), 0x98.toByte(), 0x80.toByte(), chars, 2)
        assertEquals("\u00e9\u20ac\ud83d\ude00", String(chars))
    }

    @Test(expected = InvalidProtocolBufferException::class)
    fun overlongFourByteFormIsRejected() {
        // Every payload bit here is zero, and that value has a shorter encoding, so the four-byte
        // form is overlong.
        MiscUtils.decodeFourByteChar(0xF0.toByte(), 0x80.toByte(), 0x80.toByte(), 0x80.toByte(), CharArray(2), 0)
    }
}
