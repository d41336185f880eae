/*
 * Observes the view model's oneCall results for one location and date, restoring both from saved
 * state or the launching intent and closing the screen if either is missing. Back presses and
 * oneCall updates are delegated to WeatherHourlyHandler instances made with codes 0 and 1, and the
 * location is pushed into the shared WeatherViewModel.
 */
package easy.launcher.weather

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.addCallback
import app.res2.BaseLocaleActivity
import androidx.lifecycle.Observer
import easy.launcher.data.weather.LocationEntity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class WeatherHourlyActivity : BaseLocaleActivity() {

    val viewModel: WeatherViewModel by viewModel()

    lateinit var location: LocationEntity
    lateinit var date: Date
    val dateFormatter = SimpleDateFormat("EEEE\nMMM d", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state is read before the intent so a recreated activity keeps the values written
        // in onSaveInstanceState; the run block finishes and returns, skipping all later setup.
        location = savedInstanceState?.getParcelable("location") ?: intent?.getParcelableExtra("location") ?: kotlin.run {
            finish()
            return
        }

        date = savedInstanceState?.getSerializable("date") as? Date ?: intent?.getSerializableExtra("date") as? Date ?: kotlin.run {
            finish()
            return
        }

        onBackPressedDispatcher.addCallback(onBackPressed = WeatherHourlyHandler(this, 0))

        (viewModel as WeatherViewModel).oneCall.observe(this, Observer { WeatherHourlyHandler(this, 1)(it!!) })

        // Only push the location when it differs from the current one
        val locationData = (viewModel as WeatherViewModel).location
        if (locationData.value != location) {
            locationData.value = location
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finishAfterTransition()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match those read in onCreate, or a recreated activity finishes itself.
        outState.putParcelable("location", location)
        outState.putSerializable("date", date)
    }
}
