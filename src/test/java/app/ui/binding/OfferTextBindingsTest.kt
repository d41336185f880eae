/*
 * Checks two text row bindings of the offer screen. A spanned row shows its text, and after the
 * item binds through a view holder, its text view has a link movement method. A bullet row shows
 * its item's text and clears it when the item becomes null. Each test inflates the row layout in a
 * fresh activity and builds the binding by hand around the tagged text view.
 */
package app.ui.binding

import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cpa.items.SpannedTextItem
import app.cpa.items.UnorderedListItem
import app.holder.BindingViewHolder
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OfferTextBindingsTest {

    private fun inflate(layout: Int): View {
        // A set-up activity provides the context the row layout is inflated with.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return LayoutInflater.from(host).inflate(layout, null)
    }

    @Test
    fun aSpannedRowShowsItsTextWithClickableLinks() {
        val root = inflate(R.layout.activity_eet_cpa_offer_item_spanned)
        // Built as the offers feature's mapper builds it for activity_eet_cpa_offer_item_spanned.
        val binding = SpannedTextBinding(null, root, root.findViewWithTag("binding_1"))
        // One URLSpan covers the first five characters, the word Terms, so the text carries a
        // link.
        val text = SpannableString("Terms apply").apply { setSpan(URLSpan("https://example.com/terms"), 0, 5, 0) }
        val item = SpannedTextItem(text)

        binding.setVariable(15, item)
        binding.executePendingBindings()
        // The movement method is checked after this call as well as after the data binding, so it
        // covers whatever either step sets.
        item.bind(BindingViewHolder(binding))

        assertEquals("Terms apply", binding.textView.text.toString())
        assertTrue(binding.textView.movementMethod is LinkMovementMethod)
    }

    @Test
    fun aBulletRowClearsItsTextWhenTheItemGoes() {
        val root = inflate(R.layout.activity_eet_cpa_offer_item_unordered_list_item)
        val binding = BulletTextBindingImpl(null, root, root.findViewWithTag("binding_1"))

        binding.setVariable(15, UnorderedListItem(SpannedString("Free to play")))
        binding.executePendingBindings()
        assertEquals("Free to play", binding.textView.text.toString())

        // A null item must leave an empty text, not the previous item's text.
        binding.setVariable(15, null)
        binding.executePendingBindings()
        assertEquals("", binding.textView.text.toString())
    }
}
