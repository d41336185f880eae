/*
 * Binds a WeatherCardItem through WeatherCardBinding and reads the card. The temperature comes
 * from main.temp, rounded to a whole degree with a degree sign, and the description and icon come
 * from the first weather entry. A card click is handed to the listener with the bound item and
 * position. An item with no weather data falls back to a dash and no icon.
 */
package ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.adapter.listeners.ItemMenuListener
import app.adapter.listeners.TitledItem
import app.adapter.listeners.WeatherCardItem
import app.resources.IntResources
import com.ralvolia.api.weather.model.Current
import com.ralvolia.api.weather.model.Main
import com.ralvolia.core.weather.data.model.Weather
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search's weather card inflates through search2's mapper and shows its item's weather. */
@RunWith(RobolectricTestRunner::class)
class WeatherCardBindingTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
    )

    @Test
    fun theCardShowsTheRoundedTemperatureDescriptionAndIconAndPassesClicksOn() {
        val binding = DataBindingUtil.inflate<WeatherCardBinding>(
            inflater, IntResources.feature_search2_item_action_card_weather, null, false
        )
        // One weather entry and a temperature of 21.6, which the card should show as 22°.
        val item = WeatherCardItem(
            Current(weather = listOf(Weather(description = "light rain", icon = "10d")), main = Main(temp = 21.6))
        )
        // Holds the listener's last call so the click can be checked after it.
        var clicked: Triple<View, TitledItem?, Int>? = null
        binding.setVariable(15, item)
        // Variable 14 is the listener and 16 the position passed with each click.
        binding.setVariable(14, ItemMenuListener { view, clickedItem, position -> clicked = Triple(view, clickedItem, position) })
        binding.setVariable(16, 2)
        binding.executePendingBindings()

        // temperatureView is not typed as a TextView, hence the cast.
        assertEquals("21.6 rounds up", "22\u00b0", (binding.temperatureView as android.widget.TextView).text.toString())
        assertEquals("light rain", binding.descriptionView.text.toString())
        assertNotNull(binding.iconView.drawable)
        binding.card.performClick()
        // The listener receives the bound item itself and the bound position 2.
        assertSame(item, clicked!!.second)
        assertEquals(2, clicked!!.third)
    }

    @Test
    fun anItemWithoutWeatherShowsADashAndNoIcon() {
        val binding = DataBindingUtil.inflate<WeatherCardBinding>(
            inflater, IntResources.feature_search2_item_action_card_weather, null, false
        )
        // A Current built with no arguments leaves the card nothing to show.
        binding.setVariable(15, WeatherCardItem(Current()))
        binding.executePendingBindings()

        // With no temperature the number is replaced by a dash before the degree sign.
        assertEquals("-\u00b0", (binding.temperatureView as android.widget.TextView).text.toString())
        assertEquals("", binding.descriptionView.text.toString())
        assertEquals(null, binding.iconView.drawable)
    }
}
