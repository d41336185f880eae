package easy.launcher.weather

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.binding.TabPagerBaseBinding
import app.binding.WeatherListBinding
import app.holder.BindingViewHolder
import easy.launcher.LauncherApplication
import easy.launcher.R
import locationapi.LocationApiStubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.RecordingWallpaperManager
import testsupport.awaitTheAdsStart
import testsupport.forgetApiInstances
import testsupport.idleMainUntil
import testsupport.laidOutRow
import testsupport.prepareOnboardedLauncher
import testsupport.standInForecast
import testsupport.startLauncher
import weatherapi.WeatherApiStubServer
import kotlin.math.roundToInt

/**
 * The weather screens as the running program reaches them, on its own Koin, with the weather and
 * location stand-ins at the ports of the program's settings (weather_api_base_url,
 * location_api_base_url), for an unpaid user. In the weather screen's sandbox: AppLovin, started
 * here by the program's consent start, keeps its state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class, shadows = [RecordingWallpaperManager::class], instrumentedPackages = ["app.ads.nativeplacer"])
class WeatherFromHomeTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val weatherServer = WeatherApiStubServer.start(Uri.parse(app.getString(R.string.weather_api_base_url)).port, System.currentTimeMillis())
    private val locationServer = LocationApiStubServer.start(Uri.parse(app.getString(R.string.location_api_base_url)).port)
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun stop() {
        // AppLovin's start sets a JVM-wide crash handler; later tests keep the one they had.
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        stopKoin()
        forgetApiInstances()
        weatherServer.stop()
        locationServer.stop()
    }

    @Test
    fun theHomeWeatherLineOpensTheForecastWhoseDayRowOpensItsHours() {
        forgetApiInstances()
        prepareOnboardedLauncher(app)
        val launcher = startLauncher(app).get()
        // The launcher's resume began the consent's start (its provider, created by the program's
        // start): the ad SDKs are up before the weather screen's ad placers load.
        awaitTheAdsStart(app)
        // The unlocked device reloads the home clock widget's weather line.
        app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
        val line = launcher.binding.homeWidgets.title
        idleMainUntil(10_000) { line.text.isNotEmpty() }
        val now = standInForecast(weatherServer.baseUrl, 39.8, -89.65).current!!
        assertEquals("${now.temp!!.roundToInt()}\u00b0 \u2022 ${now.weather.first().description}", line.text.toString())

        line.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(WeatherMainActivity::class.java.name, opened.component?.className)
        val weather = Robolectric.buildActivity(WeatherMainActivity::class.java, opened).setup().get()
        idleMainUntil(10_000) { weather.favoritesAdapter.items.any { it is RadarItem } }
        val page = weather.favoritesAdapter.items
        assertEquals("Springfield", (page.first() as CurrentWeatherItem2).entity.city)
        assertEquals(AirPollutionItem::class, page.last()::class)

        // A day's row opens its hours under tabs titled by their day.
        val adapter = weather.favoritesAdapter
        val row = adapter.createViewHolder(weather.binding.resultsList, adapter.getItemViewType(1)) as BindingViewHolder
        adapter.onBindViewHolder(row, 1)
        (row.binding as WeatherListBinding).list.laidOutRow(0).performClick()
        val hourly = Robolectric.buildActivity(WeatherHourlyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val tabs = DataBindingUtil.findBinding<TabPagerBaseBinding>(hourly.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))!!
        idleMainUntil(10_000) { tabs.tabLayout.tabCount > 0 }
    }
}
