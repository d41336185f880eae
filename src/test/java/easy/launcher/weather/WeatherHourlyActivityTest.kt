/*
 * Starts a Koin holding only a WeatherViewModel, built on a WeatherService whose API points at
 * WeatherApiStubServer. It then opens WeatherHourlyActivity through an ActivityLauncher intent for
 * a daily row. After the view model's oneCall turns into NetworkSuccess, it checks the first tab's
 * title, the action bar title, and the phone layout of toolbar, tabs and pager. The @After method
 * stops both Koin and the server, so the next test can start its own.
 */
package easy.launcher.weather

import android.app.Application
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.TabPagerBaseBinding
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.api.weather.model.OneCall
import com.ralvolia.api.weather.model.Units
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherService
import geo.formatLocation
import navigation.ActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.PHONE
import testsupport.api
import testsupport.idleFramesUntil
import testsupport.idleMainUntil
import testsupport.overlapping
import weatherapi.WeatherApiStubServer
import java.util.Date

/** A day's hourly forecast, opened by the weather screen's daily row. */
@RunWith(RobolectricTestRunner::class)
class WeatherHourlyActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A new server is started for each test instance. It is stopped in stop().
     */
    private val server = WeatherApiStubServer.start()
    private val place = LocationEntity(-1, 39.8, -89.65, "Springfield", "Illinois", "United States")

    @After
    fun stop() {
        stopKoin()
        server.stop()
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theDaysHoursAreShownUnderTabsTitledByDay() {
        startKoin {
            androidContext(app)
            modules(module { viewModel { WeatherViewModel(WeatherService(app, api<WeatherApis>(server.baseUrl))) } })
        }
        // Date().time / 1000 turns milliseconds into Unix seconds, which is the unit of dt. The
        // row therefore stands for today.
        val row = DailyItem(place, OneCall.Daily(dt = Date().time / 1000), Units.IMPERIAL)
        val intent = ActivityLauncher.createIntent(WeatherHourlyActivity::class, app, null, WeatherHourlyCallback(row, 1))
        val activity = Robolectric.buildActivity(WeatherHourlyActivity::class.java, intent).setup().get()

        idleMainUntil(10_000) { activity.viewModel.oneCall.value is NetworkSuccess }
        val hours = (activity.viewModel.oneCall.value as NetworkSuccess).data.hourly
        val binding = DataBindingUtil.findBinding<TabPagerBaseBinding>(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        // The hour's dt is in seconds and is multiplied by 1000 back to milliseconds for Date. The
        // first tab's title must equal the activity's own format of the first hour.
        assertEquals(activity.dateFormatter.format(Date(hours.first().dt!! * 1000)), binding.tabLayout.getTabAt(0)!!.text)
        assertEquals(place.formatLocation(), activity.supportActionBar!!.title)
        // On a phone, the toolbar, tabs and pager lie apart.
        idleFramesUntil(10_000) { !binding.root.isLayoutRequested }
        val bars = listOf(binding.toolbar, binding.tabLayout, binding.pager)
        // overlapping returns the views whose bounds overlap. An empty list means the toolbar,
        // tabs and pager lie apart.
        assertEquals(emptyList<String>(), overlapping(*bars.toTypedArray()))
        // Each view must be shown and have a width and height above zero. This stops a zero-size
        // view from passing the overlap check.
        assertEquals(listOf(true, true, true), bars.map { it.isShown && it.width > 0 && it.height > 0 })
    }
}
