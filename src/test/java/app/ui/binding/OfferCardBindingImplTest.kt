/*
 * Checks the carousel offer card binding. Once it is given an offer item, a click listener and a
 * position, it must show the offer's name and rating. A tap on the card and a tap on its
 * call-to-action button must each report the same offer and position. A second test taps a card
 * bound without a listener.
 */
package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.cpa.items.CarouselOfferItem
import app.cpa.items.OfferClickListener
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A carousel offer inflates through the offers mapper into OfferCardBindingImpl. */
@RunWith(RobolectricTestRunner::class)
class OfferCardBindingImplTest {

    /**
     * The layout is inflated under the app's theme so that the theme attributes it uses can
     * resolve.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
    )

    private val offer = CpaOffer(
        1, "chess.app", "Chess", "Play chess", "Game", "Board", emptyList(), "", "", null, "", "", "", 4.5, 10, "", "", "", null
    )

    @Test
    fun aCarouselOfferShowsItsNameAndRatingAndBothTapsHandItsOfferOn() {
        val binding = DataBindingUtil.inflate<OfferCardBindingImpl>(
            inflater, R.layout.layout_eet_cpa_carousel_item, null, false
        )
        // Each tap appends the offer and position the listener received, so one assert can check
        // both the count and the order of calls.
        val taps = mutableListOf<Pair<CpaOffer, Int>>()
        binding.setVariable(15, CarouselOfferItem(offer))
        binding.setVariable(14, object : OfferClickListener {
            override fun onOfferClick(itemView: View, offer: CpaOffer, position: Int) {
                taps += offer to position
            }
        })
        // The position is bound as its own variable. The value 2 only has to come back in the
        // recorded taps.
        binding.setVariable(16, 2)
        binding.executePendingBindings()

        assertEquals("Chess", (binding.appNameView as TextView).text.toString())
        assertEquals("4.5", binding.ratingView.text.toString())
        // The card and its button both reach onOfferClick with the same arguments, which gives two
        // equal entries.
        binding.root.performClick()
        binding.ctaButton.performClick()
        assertEquals(listOf(offer to 2, offer to 2), taps)
    }

    @Test
    fun aTapBeforeTheListenerIsSetIsIgnored() {
        val binding = DataBindingUtil.inflate<OfferCardBindingImpl>(
            inflater, R.layout.layout_eet_cpa_carousel_item, null, false
        )
        binding.setVariable(15, CarouselOfferItem(offer))
        binding.executePendingBindings()

        // With no listener bound, the click must not throw, and the listener property stays null.
        binding.root.performClick()
        assertNull(binding.offerClickListener)
    }
}
