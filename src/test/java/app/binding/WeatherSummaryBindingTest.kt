/*
 * Inflates activity_weather_main_now as a WeatherSummaryBinding and binds a CurrentWeatherItem2
 * built from a one-call reading with imperial units. It then checks the condition, the rain
 * notice, the temperature, the place and the unit letter the row shows. The minutely times are
 * taken relative to the current clock, so the rain notice does not depend on when the test runs.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.weather.data.model.Weather
import easy.launcher.LayoutRes
import easy.launcher.R
import easy.launcher.data.weather.LocationEntity
import easy.launcher.weather.CurrentWeatherItem2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weather screen's "now" row inflates through the app's mapper and shows its item. */
@RunWith(RobolectricTestRunner::class)
class WeatherSummaryBindingTest {

    @Test
    fun theNowRowShowsConditionsPlaceUnitsAndTheMinutesToTheNextRain() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, LayoutRes.activity_weather_main_now, null, false
        ) as WeatherSummaryBinding
        // Minutely timestamps are epoch seconds, so now is the current time divided down from
        // milliseconds.
        val now = System.currentTimeMillis() / 1000
        // The first minute has 0.0 precipitation and the second has 0.4 at now + 630 s, about 10.5
        // minutes away, which the row shows as 10 min.
        val oneCall = OneCall(
            current = OneCall.Current(temp = -21.5, weather = listOf(Weather(800, "Clear", "clear sky", "01n"))),
            minutely = listOf(OneCall.Minutely(now + 60, 0.0), OneCall.Minutely(now + 630, 0.4)),
        )
        // Id 15 takes the item; the location's city is the only place text this row is checked
        // for.
        binding.setVariable(15, CurrentWeatherItem2(LocationEntity(1L, 40.7, -74.0, "New York", "", ""), oneCall, Units.IMPERIAL))
        binding.executePendingBindings()

        assertEquals("clear sky", binding.titleText.text.toString())
        assertEquals("Precipitation expected in 10 min", binding.ratingText.text.toString())
        // -21.5 is shown with no decimals as -21.
        assertEquals("-21", binding.priceText.text.toString())
        // mItem and mCallbacks are plain views on this layout; cast to TextView, they hold the
        // place name and the unit letter F for imperial units.
        assertEquals("New York", (binding.mItem as TextView).text.toString())
        assertEquals("F", (binding.mCallbacks as TextView).text.toString())
    }
}
