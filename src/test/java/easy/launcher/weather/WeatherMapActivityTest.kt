/*
 * Opens WeatherMapActivity under LauncherApplication, so the app's own Koin setup runs, with the
 * weather and location stub servers listening on the ports taken from the app's configured base
 * URLs. open() clears API instances, builds the intent carrying a place, sets the activity up and
 * idles the main looper so the map style loads. The tests then drive the frame list, the layer
 * sheet, the legend, the opacity bar, the play button and, on a phone layout, touches sent through
 * the window. They assert on style layers, legend texts, camera zoom and the sheet's state.
 * Teardown stops Koin, clears API instances again and stops both servers.
 */
package easy.launcher.weather

import android.app.Application
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.preferences.PreferenceStore
import app.ui.adapter.MapLayerItem
import app.ui.adapter.SavedLocationAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.common.HttpRequest
import com.mapbox.common.HttpServiceFactory
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.getLayerAs
import easy.launcher.LauncherApplication
import easy.launcher.R
import easy.launcher.data.weather.LocationEntity
import easy.launcher.weather.legend.RadarLegendView
import easy.launcher.weather.legend.TemperaturesLegendView
import easy.launcher.weather.model.MapLayer
import locationapi.LocationApiStubServer
import navigation.ActivityLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.PHONE
import testsupport.forgetApiInstances
import testsupport.idleMainUntil
import testsupport.laidOutRow
import testsupport.overlapping
import testsupport.placeInWindow
import testsupport.tapAtItsPlace
import testsupport.touchInWindow
import weatherapi.WeatherApiStubServer
import java.time.Duration

/**
 * The weather map, opened as the weather screen's radar item opens it for a place, on the
 * program's Koin, with the weather and location stand-ins at the ports of the program's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class WeatherMapActivityTest {
    /**
     * A getter rather than a stored value, because the server fields below already need the
     * context while the test instance is being constructed.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The port is parsed from the configured base URL, so the app's clients reach this stub
     * without any change to their settings.
     */
    private val weatherServer = WeatherApiStubServer.start(Uri.parse(app.getString(R.string.weather_api_base_url)).port)
    private val locationServer = LocationApiStubServer.start(Uri.parse(app.getString(R.string.location_api_base_url)).port)
    /**
     * The place the map opens for, passed in the intent extras by open().
     */
    private val place = LocationEntity(-1, 39.8, -89.65, "Springfield", "Illinois", "United States")

    @After
    fun stop() {
        stopKoin()
        // Called here and again in open(), so no test begins with the API instances that the
        // previous test left behind.
        forgetApiInstances()
        weatherServer.stop()
        locationServer.stop()
    }

    /** The layer's own legend view, in the map's legend card. */
    private fun WeatherMapActivity.legend(): View = findViewById<View>(legendViewId)!!

    /** The texts of that legend, as it shows them. */
    private fun WeatherMapActivity.legendTexts(): List<String> {
        // A depth-first walk that collects each TextView's text in child order. Views that are
        // neither a TextView nor a ViewGroup add nothing, so a legend without text views yields an
        // empty list.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return texts(legend())
    }

    private fun open(): WeatherMapActivity {
        forgetApiInstances()
        val intent = ActivityLauncher.createIntent(WeatherMapActivity::class, app, null, IntentExtrasWriter(place, 0))
        // setup() takes the activity through create, start, postCreate, resume and visible before
        // the looper is idled.
        val activity = Robolectric.buildActivity(WeatherMapActivity::class.java, intent).setup().get()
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
        // One raster layer per frame, with ids layer_0 to layer_21 in frame order, and no other
        // layers in the style.
        assertEquals((0 until 22).map { "layer_$it" }, style.getStyleLayers().map { it.getId() })
        assertEquals("Radar", activity.binding!!.legendBucketMmText.text.toString())
        // The radar's own legend: its four kinds of precipitation.
        assertEquals(RadarLegendView::class, activity.legend()::class)
        assertEquals(listOf("Rain", "Snow", "Ice", "Mix"), activity.legendTexts())
        // The place that the location service finds is listed among the places to show.
        val places = activity.layerPickerState.value as SavedLocationAdapter
        // The places list fills asynchronously from the location stub, hence the wait before
        // reading its first item.
        idleMainUntil(10_000) { places.items.isNotEmpty() }
        assertEquals("Springfield", places.items.first().city)
    }

    @Test
    fun aMapRequestKeepsItsOwnHeadersAndGainsTheAppsUserAgent() {
        val activity = open()
        // The URL is never fetched. The request only passes through the interceptor set on
        // Mapbox's HTTP service, and its returned copy is inspected.
        val request = HttpRequest.Builder().url("http://127.0.0.1:9/tiles/1.png").headers(hashMapOf("Accept" to "image/png")).build()

        val sent = HttpServiceFactory.getInstance().interceptor!!.onRequest(request)

        assertEquals("image/png", sent.headers["Accept"])
        // The header key is read in lower case, and the value must begin with the package name
        // followed by a slash.
        assertTrue(sent.headers["user-agent"]!!.startsWith(activity.packageName + "/"))
    }

    @Test
    fun theMapsIconButtonsShowAnIconAndReadTheirWord() {
        val binding = open().binding!!
        val buttons = listOf(binding.imageView2, binding.zoomInButton, binding.zoomInButton2, binding.animToggleButton2, binding.filters.backButton)
        // The descriptions are compared in the same order as the buttons list, so each word is
        // checked against its own button.
        assertEquals(listOf("Map layers", "Zoom in", "Zoom out", "Play or pause", "Close"), buttons.map { it.contentDescription.toString() })
        assertTrue(buttons.all { it.drawable != null })
    }

    @Test
    fun aLayerPickedInTheSheetIsShownWithItsLegend() {
        val activity = open()
        val layers = activity.layerAdapter!!
        // The first layer that differs from the selected one is chosen, so the click always
        // changes the selection.
        val position = layers.items.indexOfFirst { (it as MapLayerItem).mapLayer != activity.selectedLayer }
        val picked = (layers.items[position] as MapLayerItem).mapLayer
        // The sheet's row, laid out in its list, tapped.
        activity.binding!!.filters.list.laidOutRow(position).performClick()
        // Idling runs the work the click posted before the legend and the selection are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(picked, activity.selectedLayer)
        assertEquals(picked.shortTitle, activity.binding!!.legendBucketMmText.text.toString())
        // The second recently used layer, with its scale and labels in place of the radar's legend.
        assertEquals(MapLayer.TEMPERATURES, picked)
        // Exactly one child remains in the legend container, so the new legend replaces the
        // radar's instead of being added beside it.
        assertEquals(1, activity.binding!!.legendContainer!!.childCount)
        assertEquals(TemperaturesLegendView::class, activity.legend()::class)
        assertEquals(listOf("-60\u00b0F", "35\u00b0F", "130\u00b0F"), activity.legendTexts())
    }

    @Test
    fun theLayersButtonOpensTheSheetWhereLayersArePickedAndCloseHidesIt() {
        val activity = open()
        val binding = activity.binding!!
        val sheet = BottomSheetBehavior.from(binding.badgeFrame)
        binding.imageView2.performClick()
        // On the paused looper the sheet settles only when time passes, and one second lets it
        // reach the expanded state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // Two layers picked in turn from the open sheet, each named under the map.
        repeat(2) {
            val layers = activity.layerAdapter!!.items.map { (it as MapLayerItem).mapLayer }
            // The layer list is read again each round, so the position matches the adapter's items
            // at that moment.
            val position = layers.indexOfFirst { it != activity.selectedLayer }
            binding.filters.list.laidOutRow(position).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(layers[position].shortTitle, binding.legendBucketMmText.text.toString())
        }
        binding.filters.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.state)
    }

    @Test
    fun theMapOpensWithNoStormsButtonShowing() {
        // isShown is false if the button or any of its ancestors is not visible.
        assertFalse(open().binding!!.stormsButton2.isShown)
    }

    @Test
    fun playStepsThroughTheFramesEvery600Ms() {
        val activity = open()
        val play = activity.binding!!.animToggleButton2
        // The first press starts from the last frame; each step shows the next one, wrapping.
        play.performClick()
        // The first press jumps to index 21, the last of the 22 frames. After 600 ms it wraps to
        // 0, then moves on to 1.
        assertEquals(21, activity.currentFrame!!.index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(0, activity.currentFrame!!.index)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(1, activity.currentFrame!!.index)
        // A second press pauses.
        play.performClick()
        // 1200 ms is two steps' worth, so an index still at 1 shows the second press stopped the
        // steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        assertEquals(1, activity.currentFrame!!.index)
    }

    @Test
    fun eachFramePlayShowsHasTheLayersOpacity() {
        val activity = open()
        activity.binding!!.animToggleButton2.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        val style = activity.binding!!.mapView.getMapboxMap().getStyle()!!
        // A delta of 0.0 requires the opacity to be exactly 0.6.
        assertEquals(0.6, style.getLayerAs<RasterLayer>("layer_${activity.currentFrame!!.index}")!!.rasterOpacity, 0.0)
    }

    @Test
    fun theOpacityBarSetsTheShownFramesOpacity() {
        val activity = open()
        val bar = activity.binding!!.filters.seekBar
        // The listener is called directly with progress 0 and fromUser true. The frame shown then
        // has an opacity of exactly 0.25.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 0, true)
        shadowOf(Looper.getMainLooper()).idle()
        val style = activity.binding!!.mapView.getMapboxMap().getStyle()!!
        assertEquals(0.25, style.getLayerAs<RasterLayer>("layer_${activity.currentFrame!!.index}")!!.rasterOpacity, 0.0)
    }

    @Test
    fun closingTheSheetSkipsARecentLayerNameNoLongerKnown() {
        // Written before open() so the activity reads it at start. One of the two names matches no
        // MapLayer.
        PreferenceStore.getInstance(app).put("recently_used_map_layers", "TEMPERATURES,RETIRED_LAYER")
        val activity = open()
        val binding = activity.binding!!
        binding.imageView2.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        binding.filters.backButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The recently used chip's layers, as the closed sheet saves them (on the IO dispatcher).
        val recent = binding.filters.chipGroup.getChildAt(0)
        // The wait runs until the chip's tag differs from the one-layer list. The saved list then
        // holds PAST_RADAR followed by TEMPERATURES, without the unknown name.
        idleMainUntil(10_000) { recent.tag != listOf(MapLayer.TEMPERATURES) }
        assertEquals(listOf(MapLayer.PAST_RADAR, MapLayer.TEMPERATURES), recent.tag)
        PreferenceStore.getInstance(app).remove("recently_used_map_layers")
    }

    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneEachControlHasItsOwnSpotOverTheMapAndATapThereDoesItsJob() {
        val activity = open()
        val binding = activity.binding!!
        val places = activity.layerPickerState.value as SavedLocationAdapter
        idleMainUntil(10_000) { places.items.isNotEmpty() }
        val window = activity.window.decorView
        val controls = listOf(
            binding.sourceSpinner, binding.toolbarTitle, activity.findViewById<View>(R.id.ad_view)!!,
            binding.imageView2, binding.myLocationButton, binding.zoomInButton, binding.zoomInButton2,
            binding.legendContainer!!, binding.legendTop, binding.legendBucketMmText, binding.animToggleButton2,
            binding.animToggleButton, binding.adDismiss, binding.adDismiss2, binding.bottomNavigation,
        )
        // An empty list from overlapping means no two of these controls share any area.
        assertEquals(emptyList<String>(), overlapping(*controls.toTypedArray()))
        val screen = Rect(0, 0, window.width, window.height)
        // Only controls that are shown must lie inside the window's bounds; hidden ones are
        // skipped.
        controls.filter { it.isShown }.forEach { assertTrue(screen.contains(it.placeInWindow())) }

        // A finger's tap at the middle of the button's place on the screen.
        fun tap(button: View) {
            button.tapAtItsPlace()
            // The one-second idle lets the sheet animation and the camera change settle before the
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        val zoom = binding.mapView.getMapboxMap().cameraState.zoom
        tap(binding.zoomInButton)
        assertTrue(binding.mapView.getMapboxMap().cameraState.zoom > zoom)
        tap(binding.animToggleButton2)
        assertTrue(activity.pendingLayerSwitch)
        tap(binding.imageView2)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(binding.badgeFrame).state)
        // The open sheet's views lie apart inside the window, above the bottom bar; a tap on a layer's row picks it.
        val sheet = (binding.filters.root as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }
        // The sheet's direct children must not overlap one another and must lie inside the window.
        assertEquals(emptyList<String>(), overlapping(*sheet.toTypedArray()))
        assertTrue(sheet.all { it.isShown && it.width > 0 && screen.contains(it.placeInWindow()) })
        val row = binding.filters.list.getChildAt(1)
        // The child is mapped to its adapter position rather than assumed to be item 1, since a
        // child's index and its adapter position need not match.
        val picked = (activity.layerAdapter!!.items[binding.filters.list.getChildAdapterPosition(row)] as MapLayerItem).mapLayer
        tap(row)
        assertEquals(picked, activity.selectedLayer)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneADragOnTheScrubberToItsStartShowsTheFirstFramesTime() {
        val activity = open()
        val binding = activity.binding!!
        // The time label as it reads before the drag, kept so the change can be checked
        // afterwards.
        val shownTime = binding.adDismiss2.text.toString()
        // A finger put down on the scrubber's middle, drawn to its start and lifted, through the window.
        val place = binding.animScrubber.placeInWindow()
        // Every event shares this down time, so the three events form a single gesture.
        val at = SystemClock.uptimeMillis()
        // The move and lift land one pixel inside the left edge, so they stay within the
        // scrubber's bounds.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to place.exactCenterX(), MotionEvent.ACTION_MOVE to place.left + 1f, MotionEvent.ACTION_UP to place.left + 1f)) {
            activity.window.decorView.touchInWindow(action, x, place.exactCenterY(), at)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.currentFrame!!.index)
        // Index 0 is the earliest frame, 90 minutes before now, and its label reads that way.
        assertEquals("90 minutes ago", binding.adDismiss.text.toString())
        assertTrue(binding.adDismiss2.text.toString() != shownTime)
    }
}
