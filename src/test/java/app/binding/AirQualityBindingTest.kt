/*
 * Checks the air-quality card that ItemAdapter builds for an AirPollutionItem, under Robolectric
 * with a paused main looper. bind wraps one reading in an item and submits it to a RecyclerView
 * sized 1080 by 4000. It then forces measure and layout so the adapter creates and binds row 0,
 * and takes the AirQualityBinding from that row's BindingViewHolder. The tests read the bound
 * texts and the cards' checkable state, then click a card and look for a dialog.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.adapter.ItemAdapter
import app.holder.BindingViewHolder
import com.ralvolia.api.weather.model.AirPollution
import easy.launcher.R
import easy.launcher.weather.AirPollutionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog

/** The weather page's air-quality card, built by the list adapter from its item. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AirQualityBindingTest {

    /**
     * aqi is nullable so a caller can build a reading with no index. Only the co, no2 and nh3
     * components are given, which leaves so2 to the card's fallback.
     */
    private fun bind(aqi: Int?): AirQualityBinding {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        val item = AirPollutionItem(
            AirPollution(
                listOf(
                    AirPollution.Item(
                        main = AirPollution.Main(aqi),
                        components = AirPollution.Components(co = 1234.56, no2 = 7.0, nh3 = 0.25),
                    )
                )
            )
        )
        // The adapter binds its rows only while a list lays them out.
        val adapter = ItemAdapter(null)
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.submitList(listOf(item))
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
        )
        list.layout(0, 0, 1080, 4000)
        // Without the layout pass above, position 0 would have no holder and this cast would fail.
        val holder = list.findViewHolderForAdapterPosition(0) as BindingViewHolder
        return holder.binding as AirQualityBinding
    }

    @Test
    fun theCardShowsItsReadingsAndMarksItsIndexAndATapExplainsIt() {
        val binding = bind(3)

        // 1234.56 is shown with a thousands separator and one decimal, so it becomes 1,234.6.
        assertEquals("1,234.6", binding.coText.text.toString())
        assertEquals("7.0", binding.no2Text.text.toString())
        // 0.25 is an exact half in binary and shows as 0.3, so the one-decimal format rounds that
        // half up.
        assertEquals("0.3", binding.nh3Text.text.toString())
        // No so2 value was passed, so its text falls back to a dash.
        assertEquals("-", binding.so2Text.text.toString())
        // Index 3 gives the title Moderate, and card3 becomes checkable while card2 does not.
        assertEquals("Moderate", binding.aqiTitle.text.toString())
        assertTrue(binding.card3.isCheckable)
        assertFalse(binding.card2.isCheckable)

        // Clicking the marked card opens a dialog, and ShadowDialog reports the latest one shown.
        binding.card3.performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anIndexOutsideOneToFiveShowsADash() {
        // 7 lies outside 1..5, so no level title is chosen and card5 is not marked either.
        val binding = bind(7)

        assertEquals("-", binding.aqiTitle.text.toString())
        assertFalse(binding.card5.isCheckable)
    }
}
