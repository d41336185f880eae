/*
 * Checks that an HQC private key's encoded form is a separate copy of its data bytes: equal in
 * content, but changes to it leave the key untouched.
 */
package pqc.hqc

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test

class HqcPrivateKeyParametersTest {

    @Test
    fun encodedFormIsACopyOfTheKeyBytes() {
        val key = HqcPrivateKeyParameters(HqcParameters.HQC_128)
        key.data = byteArrayOf(1, 2, 3)

        val encoded = key.encoded
        assertArrayEquals(byteArrayOf(1, 2, 3), encoded)
        // Equal content but a different array instance.
        assertNotSame(key.data, encoded)
        encoded[0] = 9
        // Writing to the copy must leave the key's own first byte at 1.
        assertEquals(1.toByte(), key.data[0])
    }
}
