/*
 * Binds a suggestion row through ItemBinding and checks what it shows and where clicks go:
 * variable 15 is the item, 16 its position and 14 the listener, all applied on
 * executePendingBindings. The whole row forwards to onItemClick and the arrow view to
 * onItemLongClick, each with the bound item and position.
 */
package ui.binding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.adapter.listeners.BaseSearchItem
import app.adapter.listeners.ItemClickListener
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemBindingTest {

    /**
     * Each call builds a fresh activity host, so tests share no views.
     */
    private fun inflate(): ItemBinding {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Built as the search feature's mapper builds it for feature_search2_item_suggest.
        return ItemBinding(LayoutInflater.from(host).inflate(R.layout.feature_search2_item_suggest, null))
    }

    @Test
    fun bindsTheItemAndHandsClicksOnWithTheBoundPosition() {
        val binding = inflate()
        val clicks = mutableListOf<String>()
        binding.setVariable(15, object : BaseSearchItem("Weather", android.R.drawable.ic_menu_search, 0) {})
        binding.setVariable(16, 4)
        binding.setVariable(14, object : ItemClickListener {
            override fun onItemClick(itemView: View, data: BaseSearchItem, position: Int) {
                clicks += "click ${data.label} $position"
            }

            override fun onItemLongClick(itemView: View, data: BaseSearchItem, position: Int) {
                clicks += "arrow ${data.label} $position"
            }
        })
        binding.executePendingBindings()

        // mboundView2 holds the label and mboundView1 the icon.
        assertEquals("Weather", binding.mboundView2.text.toString())
        assertNotNull(binding.mboundView1.drawable)
        // An item that does not override isClickable leaves the arrow hidden.
        assertEquals(View.GONE, binding.mboundView3.visibility)
        binding.root.performClick()
        // A hidden view still runs its click listener on performClick, so this reaches the arrow's
        // handler.
        binding.mboundView3.performClick()
        assertEquals(listOf("click Weather 4", "arrow Weather 4"), clicks)
    }

    @Test
    fun aClickableItemShowsTheArrow() {
        val binding = inflate()
        binding.setVariable(15, object : BaseSearchItem("Open", android.R.drawable.ic_menu_search, 0) {
            // Overriding isClickable to true is what makes the arrow visible.
            override val isClickable: Boolean get() = true
        })
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.mboundView3.visibility)
    }
}
