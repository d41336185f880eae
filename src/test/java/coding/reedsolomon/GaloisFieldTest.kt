/*
 * Checks GaloisField arithmetic and polynomial construction. In each of the three fields, every
 * nonzero element times its inverse is 1, zero absorbs multiplication, and zero has no inverse.
 * buildMonomial stores the highest-degree coefficient first and returns the shared zeroPoly for a
 * zero coefficient. GenericGFPoly strips leading zeros, leaving a single 0 for an all-zero array.
 */
package coding.reedsolomon

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GaloisFieldTest {
    @Test
    fun everyNonZeroElementTimesItsInverseIsOne() {
        for (field in listOf(GaloisField.FIELD_16, GaloisField.FIELD_256, GaloisField.FIELD_256_ZERO_BASE)) {
            for (a in 1 until field.size) {
                assertEquals("$field a=$a", 1, field.multiply(a, field.inverse(a)))
            }
            assertEquals(0, field.multiply(0, 5))
        }
    }

    @Test(expected = ArithmeticException::class)
    fun zeroHasNoInverse() {
        GaloisField.FIELD_16.inverse(0)
    }

    @Test
    fun monomialPutsTheCoefficientFirstAndZeroGivesTheZeroPolynomial() {
        val field = GaloisField.FIELD_16
        // Degree 2 with coefficient 5 is 5x², so there are three coefficients, highest first.
        assertArrayEquals(intArrayOf(5, 0, 0), field.buildMonomial(2, 5).coefficients)
        assertSame(field.zeroPoly, field.buildMonomial(3, 0))
        // Leading zeros are dropped: 0, 0, 3, 0 becomes 3x, stored as 3, 0.
        assertArrayEquals(intArrayOf(3, 0), GenericGFPoly(field, intArrayOf(0, 0, 3, 0)).coefficients)
        assertArrayEquals(intArrayOf(0), GenericGFPoly(field, intArrayOf(0, 0)).coefficients)
    }
}
