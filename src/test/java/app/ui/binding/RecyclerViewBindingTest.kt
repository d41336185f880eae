/*
 * Checks that the binding for a bulleted offer list puts the item's own adapter on its
 * RecyclerView, with one entry per line. It must also remove the adapter when the item is cleared.
 * The binding is built by hand around the tagged list in an inflated layout.
 */
package app.ui.binding

import android.text.SpannedString
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import cpaitems.BulletListItem
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecyclerViewBindingTest {

    @Test
    fun anOfferBulletListShowsItsLinesThroughTheItemsAdapter() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(host).inflate(R.layout.activity_eet_cpa_offer_item_unordered_list, null)
        // Built as the offers feature's mapper builds it for activity_eet_cpa_offer_item_unordered_list.
        val binding = RecyclerViewBinding(null, root, root.findViewWithTag("binding_1"))
        val item = BulletListItem(listOf(SpannedString("No ads"), SpannedString("Free to play")))

        binding.setVariable(15, item)
        binding.executePendingBindings()
        // The item's view type is the resource id of the list layout itself.
        assertEquals(R.layout.activity_eet_cpa_offer_item_unordered_list, item.viewType)
        // The list holds the item's own adapter instance, with one entry per line of the item: two
        // here.
        assertSame(item.adapter, binding.recyclerView.adapter)
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)

        // Clearing the item sets the list's adapter to null, so no lines from the old item remain.
        binding.setVariable(15, null)
        binding.executePendingBindings()
        assertNull(binding.recyclerView.adapter)
    }
}
