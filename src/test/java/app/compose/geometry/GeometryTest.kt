/*
 * Checks geometry helpers that pack two floats into one Long. Rect2 is tested for hit testing and
 * hashing, Size2 and Offset for reading and printing, and RoundRect for printing, hashing and
 * equality. packed builds such a Long with the first float's raw bits in the high 32 bits and the
 * second's in the low 32. That is the form that contains, getX, getWidth and the corner radii
 * take.
 */
package app.compose.geometry

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GeometryTest {
    /**
     * y's bits are masked to 32 because toLong sign-extends; a negative float such as -2f would
     * otherwise fill the high half and corrupt x.
     */
    private fun packed(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @Test
    fun rectContainsItsLeftAndTopEdgesButNotItsRightAndBottom() {
        val rect = Rect2(0f, 0f, 10f, 10f)
        // Edges are half-open: left and top count as inside, while x = 10 or y = 10 do not.
        assertTrue(rect.contains(packed(0f, 0f)))
        assertFalse(rect.contains(packed(10f, 5f)))
        assertFalse(rect.contains(packed(5f, 10f)))
        // The center of 0..10 is 5, and the width is right minus left, 10.
        assertEquals(5f, Offset.getX(rect.center), 0f)
        assertEquals(10f, Size2.getWidth(rect.size), 0f)
    }

    @Test
    fun rectHashFollowsItsEdgesInOrder() {
        // The hash folds left, top, right and bottom in that order with multiplier 31, so swapping
        // left and top changes it.
        val expected = ((1f.hashCode() * 31 + 2f.hashCode()) * 31 + 3f.hashCode()) * 31 + 4f.hashCode()
        assertEquals(expected, Rect2(1f, 2f, 3f, 4f).hashCode())
        assertNotEquals(Rect2(1f, 2f, 3f, 4f).hashCode(), Rect2(2f, 1f, 3f, 4f).hashCode())
    }

    @Test
    fun unspecifiedSizeThrowsButPrints() {
        // The helpers treat this constant as unspecified: reading its width throws
        // IllegalStateException, yet printing it gives Size.Unspecified.
        val unspecified = 9205357640488583168L
        assertThrows(IllegalStateException::class.java) { Size2.getWidth(unspecified) }
        assertEquals("Size.Unspecified", Size2.toString2(unspecified))
        // A width of -8 counts as empty even with a positive height of 3.
        assertTrue(Size2.isEmpty(packed(-8f, 3f)))
        assertEquals("Size(2.5, 3.0)", Size2.toString2(packed(2.5f, 3f)))
    }

    @Test
    fun offsetPrintsUnspecifiedForNaN() {
        assertEquals("Offset(1.0, -2.0)", Offset.toStringOf(packed(1f, -2f)))
        // A NaN in both halves prints as Offset.Unspecified.
        assertEquals("Offset.Unspecified", Offset.toStringOf(packed(Float.NaN, Float.NaN)))
    }

    @Test
    fun roundRectPrintsOneRadiusWhenAllCornersMatch() {
        val r = packed(4f, 4f)
        // Four equal circular corners print as one radius; four equal elliptical corners print
        // their x and y; mixed corners print each corner by name.
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 10.0, radius=4.0)", RoundRect(0f, 0f, 10f, 10f, r, r, r, r).toString())
        val e = packed(4f, 2f)
        assertEquals("RoundRect(rect=0.0, 0.0, 10.0, 10.0, x=4.0, y=2.0)", RoundRect(0f, 0f, 10f, 10f, e, e, e, e).toString())
        assertEquals(
            "RoundRect(rect=0.0, 0.0, 10.0, 10.0, topLeft=CornerRadius.circular(4.0), topRight=CornerRadius.circular(4.0), " +
                "bottomRight=CornerRadius.circular(4.0), bottomLeft=CornerRadius.elliptical(4.0, 2.0))",
            RoundRect(0f, 0f, 10f, 10f, r, r, r, e).toString()
        )
    }

    @Test
    fun equalRoundRectsHashAlikeAndEachCornerCounts() {
        val r = packed(4f, 4f)
        val e = packed(4f, 2f)
        assertEquals(RoundRect(0f, 0f, 1f, 1f, r, r, r, r).hashCode(), RoundRect(0f, 0f, 1f, 1f, r, r, r, r).hashCode())
        // Changing just the bottom-right corner changes the hash, and changing just the
        // bottom-left breaks equality.
        assertNotEquals(RoundRect(0f, 0f, 1f, 1f, r, r, r, r).hashCode(), RoundRect(0f, 0f, 1f, 1f, r, r, e, r).hashCode())
        assertNotEquals(RoundRect(0f, 0f, 1f, 1f, r, r, r, r), RoundRect(0f, 0f, 1f, 1f, r, r, r, e))
    }
}
