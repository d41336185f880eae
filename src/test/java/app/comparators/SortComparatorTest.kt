/*
 * Sorts small lists with SortComparator built for two kinds and compares the resulting order.
 */
package app.comparators

import android.util.Size
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortComparatorTest {

    // Kind 2 puts -1 before every other value; kind 12 orders sizes by area.
    @Test
    fun unsetPositionsSortFirstAndSizesByArea() {
        // The two -1 values stay together at the front and the rest ascend, 2 before 7.
        assertEquals(listOf(-1, -1, 2, 7), listOf(7, -1, 2, -1).sortedWith(SortComparator(2)))
        val hd = Size(1280, 720)
        val fullHd = Size(1920, 1080)
        val tall = Size(100, 2000)
        // The areas are 200,000 for tall, 921,600 for hd and 2,073,600 for fullHd, so tall sorts
        // first despite its height of 2000.
        assertEquals(listOf(tall, hd, fullHd), listOf(fullHd, tall, hd).sortedWith(SortComparator(12)))
    }
}
