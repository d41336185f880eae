package app.math

import org.junit.Assert.assertEquals
import org.junit.Test

class GaloisField929Test {

    @Test
    fun productsWrapWithPeriod928AndInversesUndoThem() {
        val field = GaloisField929.DEFAULT
        assertEquals(27, field.multiply(3, 9))
        assertEquals(0, field.multiply(0, 5))
        for (a in 1 until 929) {
            assertEquals(1, field.multiply(a, field.inverse(a)))
        }
    }

    @Test(expected = ArithmeticException::class)
    fun zeroHasNoInverse() {
        GaloisField929.DEFAULT.inverse(0)
    }
}
