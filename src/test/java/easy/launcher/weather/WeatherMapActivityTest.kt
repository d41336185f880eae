package easy.launcher.weather

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.ui.adapter.MapLayerItem
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.weather.WeatherApis
import easy.launcher.data.location.LocationService
import easy.launcher.data.weather.LocationEntity
import easy.launcher.data.weather.WeatherDatabase
import easy.launcher.data.weather.WeatherService
import locationapi.LocationApiStubServer
import navigation.ActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.api
import testsupport.laidOutRow
import weatherapi.WeatherApiStubServer
import java.time.Duration

/** The weather map, opened by the weather screen's radar item for a place. */
@RunWith(RobolectricTestRunner::class)
class WeatherMapActivityTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weatherServer = WeatherApiStubServer.start()
    private val locationServer = LocationApiStubServer.start()
    private val db = Room.inMemoryDatabaseBuilder(app, WeatherDatabase::class.java).build()
    private val place = LocationEntity(-1, 39.8, -89.65, "Springfield", "Illinois", "United States")

    @Before
    fun start() {
        startKoin {
            androidContext(app)
            modules(module {
                viewModel {
                    WeatherMapViewModel(
                        LocationService(app, api<LocationApis>(locationServer.baseUrl)),
                        WeatherService(app, api<WeatherApis>(weatherServer.baseUrl)),
                        db.getWeatherDao(),
                    )
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
        weatherServer.stop()
        locationServer.stop()
        db.close()
    }

    private fun open(): WeatherMapActivity {
        val intent = ActivityLauncher.createIntent(WeatherMapActivity::class, app, null, IntentExtrasWriter(place, 0))
        val activity = Robolectric.buildActivity(WeatherMapActivity::class.java, intent).create().start().postCreate(null).resume().get()
        // The map's style loads after onCreate returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theMapOpensOnThePastRadarsFrames() {
        val activity = open()
        // 90 minutes back and 120 ahead, one frame each ten minutes; the frame of now is shown.
        assertEquals(22, activity.frames.size)
        assertEquals(9, activity.currentFrame!!.index)
        val style = activity.binding!!.mapView.getMapboxMap().getStyle()!!
        assertEquals((0 until 22).map { "layer_$it" }, style.getStyleLayers().map { it.getId() })
        assertEquals("Radar", activity.binding!!.legendBucketMmText.text.toString())
    }

    @Test
    fun aLayerPickedInTheSheetIsShownWithItsLegend() {
        val activity = open()
        val layers = activity.layerAdapter!!
        val position = layers.items.indexOfFirst { (it as MapLayerItem).mapLayer != activity.selectedLayer }
        val picked = (layers.items[position] as MapLayerItem).mapLayer
        // The sheet's row, laid out in its list, tapped.
        activity.binding!!.filters.list.laidOutRow(position).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(picked, activity.selectedLayer)
        assertEquals(picked.shortTitle, activity.binding!!.legendBucketMmText.text.toString())
    }

    @Test
    fun playStepsThroughTheFramesEvery600Ms() {
        val activity = open()
        val play = activity.binding!!.animToggleButton2
        // The first press starts from the last frame; each step shows the next one, wrapping.
        play.performClick()
        assertEquals(21, activity.currentFrame!!.index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0, activity.currentFrame!!.index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, activity.currentFrame!!.index)
        // A second press pauses.
        play.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(1, activity.currentFrame!!.index)
    }
}
