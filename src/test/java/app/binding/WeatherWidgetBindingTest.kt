/*
 * Inflates widget_clock_date as a WeatherWidgetBinding and gives it an ActivityStartListener that
 * records every callback, plus a location string. It checks the location text, its visibility and
 * which callback each tapped view calls. The clicks go weather container, calendar, root, and the
 * recorded list must match exactly, so each of those views triggers one callback and no other.
 * Clearing the location afterwards shows how the text view hides.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import easy.launcher.ActivityStartListener
import easy.launcher.LayoutRes
import easy.launcher.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home clock widget inflates through the app mapper, shows its location and hands on taps. */
@RunWith(RobolectricTestRunner::class)
class WeatherWidgetBindingTest {

    @Test
    fun theClockWidgetShowsItsLocationAndOpensTheWeatherAndCalendarOnATap() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_EasyLauncher)
        )
        val binding = DataBindingUtil.inflate<WeatherWidgetBinding>(inflater, LayoutRes.widget_clock_date, null, false)
        val opened = mutableListOf<String>()
        // Id 13 is the listener variable. Every callback appends its name, so any unexpected call
        // would show up in the list.
        binding.setVariable(13, object : ActivityStartListener {
            override fun onStartWeatherDetailsActivity(view: View) { opened += "weather" }
            override fun onStartClockActivity(view: View) { opened += "clock" }
            override fun onStartCalendarActivity(view: View) { opened += "calendar" }
            override fun onStartWallpapersChooserActivity(view: View) { opened += "wallpapers" }
            override fun onStartLauncherSettingsActivity(view: View) { opened += "settings" }
        })
        // Id 18 is the location text.
        binding.setVariable(18, "Lisbon")
        binding.executePendingBindings()

        assertEquals("Lisbon", binding.weatherLocation.text.toString())
        assertEquals(View.VISIBLE, binding.weatherLocation.visibility)
        binding.weatherContainer.performClick()
        binding.calendar.performClick()
        // The root view's own click opens the clock.
        binding.root.performClick()
        assertEquals(listOf("weather", "calendar", "clock"), opened)

        // A null location hides the text with INVISIBLE rather than GONE, so the widget keeps the
        // space it takes up.
        binding.setVariable(18, null)
        binding.executePendingBindings()
        assertEquals(View.INVISIBLE, binding.weatherLocation.visibility)
    }
}
