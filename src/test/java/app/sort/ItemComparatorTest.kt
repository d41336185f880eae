package app.sort

import i3.AppUsageInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ItemComparatorTest {
    private fun usage(packageName: String, launches: Int, lastUsed: Long) =
        AppUsageInfo(packageName, "$packageName.Main", launches, lastUsed)

    // The MRU list's two usage-stats orders: kind 15 for the most recently used, 16 for the most launched.
    @Test
    fun usageStatsSortNewestFirstOrMostLaunchedFirst() {
        val mail = usage("mail", launches = 2, lastUsed = 300)
        val maps = usage("maps", launches = 9, lastUsed = 100)
        val clock = usage("clock", launches = 5, lastUsed = 200)
        val all = listOf(maps, mail, clock)
        assertEquals(listOf(mail, clock, maps), all.sortedWith(ItemComparator(15)))
        assertEquals(listOf(maps, clock, mail), all.sortedWith(ItemComparator(16)))
    }
}
