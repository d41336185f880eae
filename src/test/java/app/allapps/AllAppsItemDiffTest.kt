/*
 * Checks how ItemDiffCallback matches all-apps items, using one old and one new item per check.
 * Headers match whatever their number, sections match by exact name, and different item kinds
 * never match. An empty item with a changed second value is a new item.
 */
package app.allapps

import app.adapter.ItemDiffCallback
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AllAppsItemDiffTest {

    private fun diff(old: AllAppsItem, new: AllAppsItem) = ItemDiffCallback(listOf(old), listOf(new), 1)

    @Test
    fun headersMatchWhateverTheirViewTypeAndSectionsByName() {
        // Headers built with 1 and 4 still count as the same item.
        assertTrue(diff(AllAppsHeaderItem(1), AllAppsHeaderItem(4)).areItemsTheSame(0, 0))
        assertTrue(diff(AllAppsSectionItem("A", 1), AllAppsSectionItem("A", 3)).areItemsTheSame(0, 0))
        // Section names are compared case-sensitively, so "B" and "b" differ.
        assertFalse(diff(AllAppsSectionItem("B", 1), AllAppsSectionItem("b", 1)).areItemsTheSame(0, 0))
        // A header and a search item built with the same number still differ, because their kinds
        // differ.
        assertFalse(diff(AllAppsHeaderItem(1), AllAppsSearchItem(1)).areItemsTheSame(0, 0))
    }

    @Test
    fun contentFollowsTheLayoutAndAnEmptyItemIsNewWhenItsCountChanges() {
        assertTrue(diff(AllAppsEmptyItem(1, 2, 0), AllAppsEmptyItem(1, 2, 0)).areContentsTheSame(0, 0))
        // Changing only the second value, from 2 to 3, makes the empty item a different item.
        assertFalse(diff(AllAppsEmptyItem(1, 2, 0), AllAppsEmptyItem(1, 3, 0)).areItemsTheSame(0, 0))
        assertFalse(diff(AllAppsHeaderItem(1), AllAppsSearchItem(1)).areContentsTheSame(0, 0))
    }
}
