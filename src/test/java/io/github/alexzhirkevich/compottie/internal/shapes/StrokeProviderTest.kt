/*
 * Checks StrokeProvider's results for a fake StrokeStyle built from a list of dashes, for three
 * values of its second argument. With 1 it gives the dash lengths without the offset, doubling a
 * lone dash. With 2 it gives the offset, and with 3 it gives a dash array of at least two entries
 * when dashes exist.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StrokeProviderTest {
    private fun stroke(dashes: List<StrokeDash>?) = object : StrokeStyle {
        override val dashPattern = dashes?.map { it.value }
        override fun miterLimit() = 4f
        override fun lineCap() = 1.toByte()
        override fun lineJoin() = 1.toByte()
        override fun strokeDashes() = dashes
    }

    @Test
    fun dashLengthsLeaveOutTheOffsetAndALoneDashIsDoubled() {
        val dashes = listOf(StrokeDash("d", 5f), StrokeDash("o", 2f))
        // The offset of 2 is left out of the lengths; the single remaining length of 5 appears
        // twice.
        assertEquals(listOf(5f, 5f), StrokeProvider(stroke(dashes), 1).invoke())
        assertEquals(2f, StrokeProvider(stroke(dashes), 2).invoke())
        assertNull(StrokeProvider(stroke(null), 1).invoke())
    }

    @Test
    fun theDashArrayHoldsAtLeastTwoEntries() {
        assertEquals(2, (StrokeProvider(stroke(listOf(StrokeDash("d", 5f))), 3).invoke() as FloatArray).size)
        // With null dashes the array is empty, whereas argument 1 gives null for the same stroke.
        assertEquals(0, (StrokeProvider(stroke(null), 3).invoke() as FloatArray).size)
    }
}
