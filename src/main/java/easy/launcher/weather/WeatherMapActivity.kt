/*
 * Runs a weather map screen: a Mapbox map whose weather overlay is either one raster layer per
 * ten-minute frame or a single static raster layer, picked from a bottom-sheet list that category
 * chips filter. onCreate wires the views, loads the map style and starts a collector for
 * opacityFlow, which holds the opacity shared by the seek bar, the clear button and new layers.
 * updateMapLayer rebuilds the map's "layer_" and "source_" entries through addMapLayers and swaps
 * the legend. For animated layers, addMapLayers fills frames and currentFrame, which selectLayer
 * and updateTimeLabels then read to move the slider and labels. All style work goes through
 * runOnStyle, so it waits for a loaded style.
 */
package easy.launcher.weather

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import app.preferences.PreferenceStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.getViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvolia.core.sad.BaseActivity
import geo.flyToCenter
import app.ui.systembar.AlertsCategory
import app.ui.systembar.CloudsCategory
import app.ui.systembar.BlankCategory
import app.ui.systembar.PrecipitationCategory
import app.ui.systembar.PressureCategory
import app.ui.systembar.MiscCategory
import app.ui.systembar.OutlooksCategory
import app.ui.systembar.SatelliteCategory
import app.ui.systembar.WaterwaysCategory
import app.ui.systembar.TemperatureCategory
import app.ui.systembar.WindCategory
import coil3.ImageLoader
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.target
import com.ralvolia.core.ads.activity.NativeAdOverlayActivity
import com.ralvolia.core.ads.activity.NativeAdOverlayHelper
import com.ralvolia.core.analytics.Analytics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.chip.Chip
import com.mapbox.common.HttpServiceFactory
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.generated.RasterLayerDsl
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.mapbox.maps.extension.style.layers.getLayerAs
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.annotation.generated.OnPointAnnotationClickListener
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location2
import com.mapbox.maps.plugin.scalebar.scalebar
import app.binding.ActivityWeatherMapBinding
import app.index.SpacingItemDecoration
import app.firestore.proto.DimensionUtils
import easy.launcher.R
import easy.launcher.allapps.hiddenapps.LiveDataCombiner
import easy.launcher.data.weather.LocationEntity
import easy.launcher.weather.legend.AbsMapLegendView
import easy.launcher.weather.model.MapLayer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.mergeLiveData
import app.ui.adapter.MapLayerAdapter
import app.ui.adapter.LayerSelectionListener
import app.ui.adapter.MapLayerItem
import app.ui.adapter.SavedLocationAdapter
import timber.log.Timber
import app.util3.ToastUtils

class WeatherMapActivity : BaseActivity(), LayerSelectionListener, OnPointAnnotationClickListener {
    /**
     * Null until onCreate sets the content view; every view access goes through ?. so calls made
     * before then, or without a layout, do nothing.
     */
    var binding: ActivityWeatherMapBinding? = null
    /**
     * Saved state wins over the launching intent's extra, and onSaveInstanceState writes it back
     * under the same key.
     */
    var locationEntity: LocationEntity? = null

    /**
     * Built in onCreate from the first category's layers, bound as the sheet list's adapter, and
     * refilled by persistAndUpdateRecentlyUsedMapLayers while the first chip is checked.
     */
    var layerAdapter: MapLayerAdapter? = null

    /**
     * Created on first access; the NONE mode does no locking, so it is only read from the main
     * thread here.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<WeatherMapViewModel>()
    }

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Registered as a field because Android requires result launchers to be registered before the
     * activity reaches STARTED; onStart launches it.
     */
    val permissionLauncher =
        this.registerForActivityResult(ActivityResultContracts.RequestPermission(), MapLayerListener(this))

    /** Frame timestamps in GMT, with the seconds fixed to zero. */
    val requestTimeFormat =
        SimpleDateFormat("yyyyMMddHHmm00", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    /**
     * Parses frame timestamps back to GMT milliseconds; requestTimeFormat writes literal 00
     * seconds, which this pattern's ss reads as zero.
     */
    val frameTimeFormat =
        SimpleDateFormat("yyyyMMddHHmmss", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
    /**
     * Uses the device's default locale and time zone, so the slider label shows local clock time
     * even though frame timestamps are GMT.
     */
    val displayTimeFormat = DateFormat.getTimeInstance(DateFormat.SHORT)

    /**
     * Sent with every legend image request in updateMapLayer.
     */
    val requestHeaders = NetworkHeaders.Builder().add("X-API-KEY", "YOUR_API_KEY").build()

    /** Coil image loader used for legend images. */
    val imageLoader = lazy(WeatherMapProvider(this, 0))

    /** Bound to the layout's layer picker. */
    val layerPickerState = lazy(WeatherMapProvider(this, 1))

    val pendingLayers = arrayListOf<Any>()

    val circleAnnotationManagerLazy = lazy(WeatherMapProvider(this, 2))

    val radarRepository = lazy(WeatherMapProvider(this, 3))

    val stormRepository = lazy(WeatherMapProvider(this, 4))

    val locationProvider = lazy(WeatherMapProvider(this, 5))

    /**
     * Generated once, so the legend view added by one updateMapLayer call can be found and removed
     * by the next.
     */
    val legendViewId = View.generateViewId()

    var pendingLayerSwitch = false

    /** Current frame in the time-lapse animation. */
    var currentFrame: MapLayerEntry? = null

    /** Holds the opacity value for the selected map layer. */
    val opacityFlow = MutableStateFlow(0.6)

    /** Currently selected layer. */
    var selectedLayer: MapLayer = MapLayer.PAST_RADAR

    /** Set when the user picks a layer from the sheet's list (its row binding sets it; nothing reads it yet). */
    var layerSelectedByUser = false

    /** Ordered list of frames for the time-lapse animation. */
    val frames = arrayListOf<MapLayerEntry>()
    var firstLaunch = true
    var timeline: Runnable? = null

    val barStylerLazy = lazy(WeatherMapProvider(this, 6))

    /**
     * Runs during construction, before onCreate; onDestroy clears the interceptor again because
     * the factory instance is shared beyond this activity.
     */
    init {
        // Routes Mapbox HTTP requests through this activity's interceptor.
        HttpServiceFactory.getInstance().setInterceptor(WeatherMapInterceptor(this))
    }

    /**
     * Hides the bottom sheet and flies the camera to the tapped point. Returning false leaves the
     * click unconsumed, so other handlers can still see it.
     */
    override fun onAnnotationClick(
        annotation: PointAnnotation
    ): Boolean {
        binding?.let {
            BottomSheetBehavior.from(it.badgeFrame).state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding?.mapView?.let {
            it.flyToCenter(
                annotation.point
            )
        }

        return false
    }

    override fun onCreate(
        savedState: Bundle?
    ) {
        super.onCreate(savedState)

        locationEntity = savedState?.getParcelable("location_entity")
            ?: intent?.getParcelableExtra("location_entity")
        // Falls back to radar and temperatures when nothing readable is stored.
        val defaultLayers = listOf(MapLayer.PAST_RADAR, MapLayer.TEMPERATURES)
        val recentlyUsedLayers = PreferenceStore.getInstance(this)
            .get("recently_used_map_layers", null as String?)?.let { saved ->
                try {
                    // Names that are no longer MapLayer constants are dropped one by one. A stored
                    // empty string splits into one blank name and yields an empty list, not the
                    // defaults, because only a missing value reaches the fallback.
                    saved.split(",").mapNotNull { name -> runCatching { MapLayer.valueOf(name) }.getOrNull() }
                } catch (e: Exception) {
                    PreferenceStore.getInstance(this).remove("recently_used_map_layers")
                    defaultLayers
                }
            }
            ?: defaultLayers
        // Order matters: the recently used group must stay at index 0, since its chip is checked
        // first and persistAndUpdateRecentlyUsedMapLayers finds it as child 0.
        val categories = listOf(
            BlankCategory(
                "Recently Used",
                recentlyUsedLayers
            ),
            SatelliteCategory.SATELLITE,
            PrecipitationCategory.PRECIPITATION,
            TemperatureCategory.TEMPERATURE,
            WindCategory.WIND,
            CloudsCategory.CLOUDS,
            PressureCategory.PRESSURE,
            WaterwaysCategory.WATERWAYS,
            OutlooksCategory.OUTLOOKS,
            MiscCategory.MISC,
            AlertsCategory.ALERTS
        )
        // Starts with the recently used layers to match the chip checked below, with the current
        // selection marked.
        layerAdapter = MapLayerAdapter(this).apply {
            // by default select the currently selected layer
            selectedLayer = this@WeatherMapActivity.selectedLayer
            submitList(categories.first().layers.map { MapLayerItem(it as MapLayer, this@WeatherMapActivity) })
        }
        binding = DataBindingUtil.setContentView<ActivityWeatherMapBinding>(this, R.layout.activity_weather_map).apply {
            lifecycleOwner = this@WeatherMapActivity
            // The layer picker value comes from the provider untyped and is cast to the adapter
            // type the layout expects.
            setLayerAdapter(this@WeatherMapActivity.layerPickerState.value as SavedLocationAdapter)
            setSupportActionBar(toolbar)
            bottomNavigation.setOnItemSelectedListener(BottomNavigationListener(this@WeatherMapActivity))
            imageView2.setOnClickListener(BottomSheetToggleListener(this, this@WeatherMapActivity))
            stormsButton.visibility = View.GONE
            myLocationButton.setOnClickListener(MapControlsClickListener(this@WeatherMapActivity, 1))
            zoomInButton.setOnClickListener(MapControlsClickListener(this@WeatherMapActivity, 2))
            zoomInButton2.setOnClickListener(MapControlsClickListener(this@WeatherMapActivity, 3))
            animToggleButton2.setOnClickListener(MapControlsClickListener(this@WeatherMapActivity, 4))
            animScrubber.setOnSeekChangeListener(
                object : OnSeekChangeListener {
                    // The scrubber's positions are frame indices: a drag shows that frame.
                    override fun onSeeking(seekParams: SeekParams) {
                        if (seekParams.fromUser) selectLayer(seekParams.progress)
                    }

                    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

                    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
                }
            )
            animToggleButton.setOnTouchListener(TimelineTouchListener(this))
            BottomSheetBehavior.from(badgeFrame).addBottomSheetCallback(BottomSheetListener(this, this@WeatherMapActivity))
            badgeFrame.setOnApplyWindowInsetsListener(WindowInsetsPaddingListener())
            // The sheet starts hidden and is opened by the toggle listeners.
            BottomSheetBehavior.from(badgeFrame).state = BottomSheetBehavior.STATE_HIDDEN
            filters.backButton.setOnClickListener(BottomSheetToggleListener(this@WeatherMapActivity, this))
            filters.apply {
                // Each chip's tag carries its category's layer list; only the first chip is
                // checked.
                categories.forEachIndexed { index, category ->
                    val chip =
                        View.inflate(this@WeatherMapActivity, R.layout.activity_weather_maps_map_layer_group_chip, null)
                    chip.id = View.generateViewId()
                    chip.tag = category.layers
                    (chip as Chip).apply {
                        text = category.name
                    }
                    chipGroup.addView(chip)
                    if (index == 0) {
                        chipGroup.check(chip.id)
                    }
                }
                chipGroup.setOnCheckedStateChangeListener(MapLayerListener(this@WeatherMapActivity))
                list.apply {
                    // Eight dp of spacing on every side of each list item.
                    val spacing = DimensionUtils.dpToPx(8)
                    addItemDecoration(
                        SpacingItemDecoration(spacing, spacing, spacing, spacing)
                    )
                }
                setLegendAdapter(this@WeatherMapActivity.layerAdapter)
                // Opacity 0.25..0.75 maps onto progress 0..100.
                seekBar.progress =
                    ((opacityFlow.value - 0.25).coerceAtLeast(0.0) * 100.0 * 2.0).toInt().coerceAtMost(100)
                seekBar.setOnSeekBarChangeListener(OpacitySeekBarListener(this@WeatherMapActivity))
                // Resets the opacity to the selected layer's starting value; the collector then
                // updates the map and the seek bar.
                clearButton.setOnClickListener {
                    lifecycleScope.launch {
                        opacityFlow.emit(selectedLayer.initialOpacity)
                    }
                }
            }

            mapView.getMapboxMap().setDebug(
                emptyList(),
                ToastUtils.isDebuggable(this@WeatherMapActivity)
            )
            mapView.compass.enabled = false
            mapView.scalebar.enabled = false
            mapView.gestures.pitchEnabled = false
            mapView.gestures.rotateEnabled = false
            mapView.location2.enabled = true
            mapView.location2.pulsingEnabled = true
            mapView.location2.addOnIndicatorPositionChangedListener(IndicatorPositionListener(this))
            // Zoom stays between 3 and 8, the same range the static raster source requests tiles
            // for.
            mapView.getMapboxMap().setBounds(
                CameraBoundsOptions.Builder().maxZoom(8.0).minZoom(3.0).build()
            )
            mapView.camera.addCameraZoomChangeListener(ZoomChangeListener(this))
            mapView.setOnApplyWindowInsetsListener(MapInsetsListener(this))
            // The style URI follows the dark-mode check. Layer work queued through runOnStyle
            // before loading finishes waits for this style.
            mapView.getMapboxMap().loadStyleUri(
                if (ToastUtils.isDarkMode(this@WeatherMapActivity)) "mapbox://styles/example-account/STYLE_ID_DARK"
                else "mapbox://styles/example-account/STYLE_ID_LIGHT",
                StyleLoadedListener(this@WeatherMapActivity, 0)
            )
        }
        // Applies opacity changes to the selected layer and the opacity seek bar while resumed.
        lifecycleScope.launch {
            // Collection stops below RESUMED and restarts on each resume. Because a StateFlow
            // hands its current value to a new collector, the latest opacity is applied again
            // after every resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                opacityFlow.collectLatest { opacity ->
                    binding?.mapView?.let { mapView ->
                        val layerId = "layer_$selectedLayer"
                        // "layer_<enum name>" is the id addMapLayers gives a static layer; for an
                        // animated layer no such layer exists and this call has no effect.
                        mapView.getMapboxMap().getStyle()?.getLayerAs<RasterLayer>(layerId)?.rasterOpacity(opacity)
                        // An animated layer's shown frame is "layer_<frame index>" instead; after a static
                        // layer is picked no frame layer is left, and this does nothing.
                        mapView.getMapboxMap().getStyle()?.getLayerAs<RasterLayer>("layer_${currentFrame?.index ?: DEFAULT_INDEX}")?.rasterOpacity(opacity)
                    }
                    // Keeps the seek bar in step with emissions from any source, for example 0.5
                    // gives (0.5 - 0.25) × 200 = 50, and 0.9 gives 130, which is capped at 100.
                    binding?.filters?.seekBar?.progress =
                        ((opacity - 0.25).coerceAtLeast(0.0) * 100.0 * 2.0).toInt().coerceAtMost(100)
                }
            }
        }
        // Observe the view model.
        mergeLiveData(
            viewModel.currentLocation,
            viewModel.locationsLiveData,
            LiveDataCombiner(4)
        ).observe(
            this,
            Observer(MapDataUpdater(this, 0))
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the interceptor installed in init, which holds this activity.
        HttpServiceFactory.getInstance().setInterceptor(null)
        // Releases the shared ad loader along with the activity.
        NativeAdOverlayHelper.destroyAdLoader()
    }

    override fun onOptionsItemSelected(
        item: MenuItem
    ) = when (item.itemId) {
        // Up navigation returns navigateUpTo's result as the handled flag.
        android.R.id.home -> navigateUpTo(intent)
        else -> super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // An ad load starts only when none is loaded and the shared state is not loading; a null
        // shared state counts as not loading.
        if (!NativeAdOverlayHelper.isAdLoaded() && NativeAdOverlayActivity.sharedAdState?.isLoading != true)
            NativeAdOverlayHelper.loadAd(
                this,
                getString(R.string.native_activity_open_weather_maps),
                "weather_maps"
            )
    }

    override fun onSaveInstanceState(
        outState: Bundle
    ) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("location_entity", locationEntity)
    }

    override fun onStart() {
        super.onStart()
        // The request is made on every start while fine location is not granted; the answer goes
        // to the launcher's MapLayerListener callback.
        if (!ToastUtils.hasPermission(
                this@WeatherMapActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** Switches the shown frame layer to the time slider [index]. */
    fun selectLayer(
        index: Int
    ) {
        // With no current frame the shown layer is taken to be index 0; asking for the shown index
        // returns early.
        val currentIndex = currentFrame?.index ?: 0
        if (index == currentIndex) return
        val currentLayerId = "layer_$currentIndex"
        // The old frame is hidden by visibility rather than opacity. The new one is made visible
        // and given the current opacity, because addMapLayers creates every frame except the "now"
        // frame with opacity 0.
        runOnStyle { style ->
            style.getLayer(currentLayerId)?.visibility(Visibility.NONE)
        }
        val nextLayerId = "layer_$index"
        runOnStyle { style ->
            style.getLayer(nextLayerId)?.visibility(Visibility.VISIBLE)
            style.getLayerAs<RasterLayer>(nextLayerId)?.rasterOpacity(opacityFlow.value)
        }
        // frames holds one entry per "layer_<index>" in index order, so the slider index selects
        // both the entry and its layer.
        currentFrame = frames[index]
        updateTimeLabels()
    }

    fun updateTimeLabels() {
        val frame = currentFrame ?: return
        // Both times go through their Long digits and frameTimeFormat back to GMT milliseconds; if
        // either fails to parse, the labels stay unchanged.
        val frameMillis = frameTimeFormat.parse(frame.startTime.toString())?.time ?: return
        val nowMillis = frameTimeFormat.parse(frame.endTime.toString())?.time ?: return
        // The difference is taken unsigned, and the sign is decided below. For example, a frame at
        // 12:20 with an end time of 12:40 gives 20 and reads "20 minutes ago"; swapping them reads
        // "In 20 minutes".
        val offset = TimeUnit.MILLISECONDS.toMinutes(abs(nowMillis - frameMillis))
        binding?.adDismiss?.text = when {
            frameMillis == nowMillis -> "Now"
            frameMillis < nowMillis -> "$offset minutes ago"
            else -> "In $offset minutes"
        }
        binding?.adDismiss2?.text = displayTimeFormat.format(Date(frameMillis))
        // The slider is moved to the frame's index, so a frame chosen in code also moves the
        // slider.
        binding?.animScrubber?.setProgress(frame.index.toFloat())
    }

    /** Updates the map layer on the bound MapView. */
    fun updateMapLayer(
        layer: MapLayer
    ) {
        Timber.d("updateMapLayer: layer=$layer")
        // Layer rebuilding waits for the style, while the legend below is swapped at once.
        runOnStyle { style -> addMapLayers(style, layer) }
        binding?.legendContainer?.findViewById<View?>(legendViewId)?.let { oldLegend ->
            binding?.legendContainer?.removeView(oldLegend)
        }
        binding?.legendTop?.setImageBitmap(null)
        binding?.legendBucketMmText?.text = layer.shortTitle

        val legendViewClass = layer.legendViewClass
        // A legend view class is built by reflection through its single-Context constructor. The
        // result is true only when an instance was created and added; a missing class, a missing
        // constructor or a failed construction leaves it false, and failures are logged and
        // reported.
        val hasCustomView = legendViewClass != null && runCatching {
            (legendViewClass.getDeclaredConstructor(Context::class.java)
                ?.newInstance(this@WeatherMapActivity) as AbsMapLegendView?)?.let { legendView ->
                legendView.id = legendViewId
                binding?.legendContainer?.addView(legendView)
            }
        }.onFailure {
            Timber.e(it, "updateMapLayer: failed to create legend view")
            Analytics.logException(RuntimeException("Failed to create legend view", it))
        }.getOrNull() != null

        if (!hasCustomView) {
            // Without a custom view, the legend image is loaded from the layer's URL into
            // legendTop with the request headers, which replaces the bitmap cleared above.
            binding?.legendTop?.let { imageView ->
                (imageLoader.value as ImageLoader).enqueue(
                    ImageRequest.Builder(this)
                        .data(layer.legendUrl)
                        .httpHeaders(requestHeaders)
                        .target(imageView)
                        .build()
                )
            }
        }

        lifecycleScope.launch {
            // Each layer starts at its own opacity. A StateFlow skips a value equal to the one it
            // holds, so if the opacity is already at that value the collector does not run again.
            opacityFlow.emit(layer.initialOpacity)
        }
    }

    /** Replaces the map's weather layers with [mapLayer]'s: one per ten-minute frame, or one static layer. */
    private fun addMapLayers(style: Style, mapLayer: MapLayer) {
        // Every layer and source with these prefixes is dropped, whether animated or static.
        // Layers go first because Mapbox refuses to remove a source that a layer still uses.
        for (info in style.getStyleLayers()) {
            if (info.getId().startsWith("layer_")) {
                style.removeStyleLayer(info.getId())
                Timber.d("removeMapLayers: removed layer=" + info.getId())
            }
        }
        for (info in style.getStyleSources()) {
            if (info.getId().startsWith("source_")) {
                style.removeStyleSource(info.getId())
                Timber.d("removeMapLayers: removed source=" + info.getId())
            }
        }
        val usesAnimation = mapLayer.historyMinutes > 0 || mapLayer.futureMinutes > 0
        if (usesAnimation) {
            Timber.d("addAnimatedMapLayer: layer=$mapLayer")
            frames.clear()
            val now = Calendar.getInstance()
            // round down to the last full ten minutes
            now.add(Calendar.MINUTE, -(now.get(Calendar.MINUTE) % 10))
            now.set(Calendar.SECOND, 0)
            now.set(Calendar.MILLISECOND, 0)
            val startTime = now.timeInMillis - TimeUnit.MINUTES.toMillis(mapLayer.historyMinutes.toLong())
            val endTime = now.timeInMillis + TimeUnit.MINUTES.toMillis(mapLayer.futureMinutes.toLong())
            // The "now" match and the past/future split compare formatted values as Longs.
            val nowTs = requestTimeFormat.format(now.timeInMillis).toLong()
            Timber.d("start=$startTime, now=$nowTs, end=$endTime")
            // For 60 history and 30 future minutes this gives 60/10 + 1 + 30/10 = 10 timestamps,
            // with "now" at index 6. The fixed-width GMT digits sort as Longs in time order, which
            // makes the comparisons below valid.
            val formattedTimestamps = LongRange(startTime, endTime)
                .step(TimeUnit.MINUTES.toMillis(10L))
                .map { requestTimeFormat.format(it).toLong() }
            for ((frameIndex, timestamp) in formattedTimestamps.withIndex()) {
                val isNow = timestamp == nowTs
                // Frames at or before now use this layer. Later frames use its future layer,
                // or this layer again when it has none.
                val historyLabel = if (timestamp <= nowTs) mapLayer else mapLayer.futureLayer
                Timber.d("mapLayer=$historyLabel, timestamp=$timestamp, isNow=$isNow")
                val tileUrl = (historyLabel ?: mapLayer).getTileUrl(timestamp.toString())
                val sourceId = "source_$frameIndex"
                // Each frame gets its own source and layer, both named by frame index, which is
                // the index selectLayer and the opacity collector build ids from.
                val source = rasterSource(sourceId, MapStyleAction(tileUrl, 1) as RasterSource.Builder.() -> Unit)
                style.addSource(source)
                // Only the "now" frame starts visible, at 0.6 opacity, with no fade.
                val layer = rasterLayer("layer_$frameIndex", sourceId) {
                    rasterFadeDuration(0.0)
                    rasterOpacity(if (isNow) 0.6 else 0.0)
                }
                // Weather layers are inserted below the style's "waterway-label" layer, so that
                // layer and every layer above it draw over the weather tiles.
                style.addLayerBelow(layer, "waterway-label")
                frames.add(MapLayerEntry(frameIndex, timestamp, nowTs, source, layer))
                // Only the "now" frame becomes current here; when no timestamp matches,
                // currentFrame is not reassigned.
                if (isNow) currentFrame = frames.last()
            }
            binding?.animScrubber?.setMin(0.0f)
            // The slider runs from 0 to the last frame index with one tick per frame, so its
            // progress maps straight onto frames.
            binding?.animScrubber?.setMax((frames.size - 1).toFloat())
            binding?.animScrubber?.setTickCount(frames.size)
            updateTimeLabels()
            binding?.constraintLayout?.visibility = View.VISIBLE
        } else {
            Timber.d("addStaticMapLayer: layer=$mapLayer")
            // Static ids use the enum name, which is the "layer_$selectedLayer" id the opacity
            // collector targets.
            val sourceId = "source_$mapLayer"
            val source = rasterSource(sourceId) {
                // Tiles are fetched only for zoom 3 through 8, as 256-pixel tiles, and are not
                // kept in the persistent tile cache; the URL takes the current time.
                minzoom(3L)
                maxzoom(8L)
                minimumTileUpdateInterval(0.0)
                prefetchZoomDelta(1L)
                volatile(true)
                // The tile URL is fixed when the source is built, using the GMT time of that
                // moment with seconds written as 00.
                tiles(listOf(mapLayer.getTileUrl(requestTimeFormat.format(Date()))))
                tileSize(256L)
            }
            style.addSource(source)
            // The layer's properties are set by MapDataUpdater in mode 1.
            val layer = rasterLayer("layer_$mapLayer", sourceId, MapDataUpdater(this, 1) as RasterLayerDsl.() -> Unit)
            style.addLayerBelow(layer, "waterway-label")
            // The time slider area is hidden because a static layer has no frames.
            binding?.constraintLayout?.visibility = View.GONE
        }
    }

    /** Saves the selected layer first in the recently used list and refreshes that category. */
    fun persistAndUpdateRecentlyUsedMapLayers() {
        // Preference reads and writes run on the IO dispatcher. The layer is captured first, so a
        // later change to selectedLayer does not affect this run.
        lifecycleScope.launch(Dispatchers.IO) {
            val layer = selectedLayer
            val savedLayers = PreferenceStore.getInstance(this@WeatherMapActivity)
                .get("recently_used_map_layers", null as String?)
            val layerNames = savedLayers?.split(",")?.toMutableList() ?: mutableListOf()
            // Removing before inserting keeps names unique. For example "A,B,C" with B selected
            // becomes "B,A,C", and only the first six names are kept.
            layerNames.remove(layer.name)
            layerNames.add(0, layer.name)
            val recentNames = layerNames.take(6)
            // Names are stored as read, so a stored name that is not a constant stays in the
            // string and is only left out of the list below.
            PreferenceStore.getInstance(this@WeatherMapActivity).put("recently_used_map_layers", recentNames.joinToString(","))
            val recentlyUsedMapLayers = recentNames.mapNotNull { runCatching { MapLayer.valueOf(it) }.getOrNull() }
            // View work moves to the main thread. The list is refreshed and scrolled to the top
            // only while the recently used chip is checked, but its tag is always updated.
            withContext(Dispatchers.Main) {
                binding?.filters?.chipGroup?.getChildAt(0)?.let { recentChip ->
                    if (binding?.filters?.chipGroup?.checkedChipId == recentChip.id) {
                        layerAdapter?.submitList(recentlyUsedMapLayers.map { MapLayerItem(it, this@WeatherMapActivity) })
                        binding?.filters?.list?.scrollTo(0, 0)
                    }
                    recentChip.tag = recentlyUsedMapLayers
                }
            }
        }
    }

    fun runOnStyle(
        block: (style: Style) -> Unit
    ) {
        // Does nothing without a binding. Mapbox runs the callback once the style is loaded, right
        // away if it already is.
        binding?.mapView?.getMapboxMap()?.getStyle { style ->
            block.invoke(style)
        }
    }

    companion object {
        /** The time slider's first frame, which counts as shown while no frame is current. */
        const val DEFAULT_INDEX = 0
    }
}
