/*
 * Checks how ItemDiffCallback matches InfoItem rows. Two features with different ids but the same
 * title match both as items and in content, while a feature with a different title does not match.
 * A SearchTextItem with the same text does not match either.
 */
package app.adapter.listeners

import android.content.pm.ResolveInfo
import app.adapter.ItemDiffCallback
import app.features.AppFeature
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InfoItemTest {

    /**
     * Every feature gets the same 7 and an empty ResolveInfo, so only the id and title vary
     * between rows.
     */
    private fun feature(id: String, title: String) = AppFeature(id, "about $title", title, 7, ResolveInfo())

    @Test
    fun aFeatureRowMatchesAnotherWithTheSameTitleAndIconOnly() {
        val old = InfoItem(feature("flashlight", "Flashlight"))
        val diff = ItemDiffCallback(
            listOf(old),
            listOf(InfoItem(feature("flashlight_2", "Flashlight")), InfoItem(feature("notes", "Notes")), SearchTextItem("Flashlight")),
            0,
        )

        // "flashlight" and "flashlight_2" share the title "Flashlight", so they count as the same
        // item despite different ids.
        assertTrue(diff.areItemsTheSame(0, 0))
        assertTrue(diff.areContentsTheSame(0, 0))
        assertFalse(diff.areItemsTheSame(0, 1))
        // A SearchTextItem is not an InfoItem, so it never matches one, even with the same text.
        assertFalse(diff.areItemsTheSame(0, 2))
    }
}
