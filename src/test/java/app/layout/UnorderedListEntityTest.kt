/*
 * Checks that UnorderedListEntity joins its items with a blank line between them, is not a
 * heading, and compares equal to another entity built from the same items.
 */
package app.layout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnorderedListEntityTest {

    @Test
    fun itemsStandAsParagraphsAndEqualityFollowsTheItems() {
        val list = UnorderedListEntity(listOf("First point", "Second point"))

        assertEquals("First point\n\nSecond point", list.text)
        assertFalse(list.isHeading)
        assertEquals(list, UnorderedListEntity(listOf("First point", "Second point")))
    }
}
