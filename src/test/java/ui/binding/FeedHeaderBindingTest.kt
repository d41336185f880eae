/*
 * Checks FeedHeaderBinding built over an inflated small section title: it picks up the view tagged
 * binding_1 as textView, registers itself on the root, and its first pass clears stale text to
 * empty.
 */
package ui.binding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedHeaderBindingTest {

    @Test
    fun aSmallSectionTitleIsMappedFromItsLayoutAndItsPassClearsTheText() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = LayoutInflater.from(host).inflate(R.layout.feature_search2_item_section_title_small, null)
        val text = root.findViewWithTag<TextView>("binding_1")
        // Stale text lets the assertion below show that the pass wrote the text.
        text.text = "stale"

        // Built as the search feature's mapper builds it for feature_search2_item_section_title_small.
        val binding = FeedHeaderBinding(root)
        binding.executePendingBindings()

        assertSame(text, binding.textView)
        // Building the binding is enough to register it on the root.
        assertSame(binding, DataBindingUtil.getBinding(root))
        assertEquals("", text.text.toString())
        assertFalse(binding.hasPendingBindings())
    }
}
