/*
 * Builds Mapbox raster layers for the weather map, chosen by the branch number. Branch 8 takes the
 * map's Style, removes every layer and source whose id starts with "layer_" or "source_", then
 * adds either a series of time-stepped frames or one static layer. Frames are recorded in the
 * activity's frame list along with the current frame, and the activity's scrubber is sized to
 * match. Branch 7 configures the RasterSource.Builder for the static layer, reading the MapLayer
 * from state and the formatted time string from host.
 */
package easy.launcher.news.ui

import android.view.View
import app.di.ModuleInitializer
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.addLayerBelow
import com.mapbox.maps.extension.style.layers.generated.RasterLayerDsl
import com.mapbox.maps.extension.style.layers.generated.rasterLayer
import com.mapbox.maps.extension.style.sources.addSource
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import com.mapbox.maps.extension.style.sources.generated.rasterSource
import easy.launcher.weather.MapLayerEntry
import easy.launcher.weather.MapStyleAction
import easy.launcher.weather.WeatherMapActivity
import easy.launcher.weather.MapDataUpdater
import easy.launcher.weather.model.MapLayer
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.ranges.LongRange
import kotlin.ranges.step
import kotlin.text.startsWith
import timber.log.Timber

/**
 * HourlyWeatherCollector's weather map kinds, moved verbatim: 8 the map's layer step (the animated
 * frames or the static layer; WeatherMapActivity.addMapLayers holds its plain form) and 7 the raster
 * source's settings that kind 8 hands the static layer. [state] and [host] carry the captured values,
 * as there.
 */
class MapLayersCollector(
    val branch: Int,
    val state: Any?,
    val host: Any?,
) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (branch) {
        // Tiles are requested only from zoom 3 to 8 and marked volatile; the single tile URL comes
        // from the MapLayer's getTileUrl, given the host string.
        7 -> run {
            val sourceBuilder = o as RasterSource.Builder
            sourceBuilder.minzoom(3L)
            sourceBuilder.maxzoom(8L)
            sourceBuilder.minimumTileUpdateInterval(0.0)
            sourceBuilder.prefetchZoomDelta(1L)
            sourceBuilder.volatile(true)
            val updateUrlTemplate = host as String
            sourceBuilder.tiles(listOf((this.state as MapLayer).getTileUrl(updateUrlTemplate)))
            sourceBuilder.tileSize(256L)
            Unit
        }
        8 -> run {
            val style = o as Style
            val mapActivity = state as WeatherMapActivity
            // Old layers are removed before old sources, so no remaining layer uses a source when
            // that source is deleted.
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
            val mapLayer = this.host as MapLayer
            // A layer with history or future minutes gets animated frames; only a layer with both
            // at zero (or below) gets the single static layer.
            val usesAnimation = mapLayer.historyMinutes > 0 || mapLayer.futureMinutes > 0
            val tsFormat = mapActivity.requestTimeFormat
            if (usesAnimation) {
                Timber.d("addAnimatedMapLayer: layer=$mapLayer")
                mapActivity.frames.clear()
                val historyRound = mapLayer.historyMinutes
                val futureMinutes = mapLayer.futureMinutes
                // The Calendar fields 12, 13 and 14 are MINUTE, SECOND and MILLISECOND. For
                // example, 14:37:22 becomes 14:30:00.000.
                val now = Calendar.getInstance()
                // round down to the last full ten minutes
                val remainder = now.get(12) % 10
                now.add(12, -remainder)
                now.set(13, 0)
                now.set(14, 0)
                val frameStart = Calendar.getInstance()
                frameStart.setTimeInMillis(now.getTimeInMillis())
                frameStart.add(12, -historyRound)
                val startTime = frameStart.getTimeInMillis()
                val frameEnd = Calendar.getInstance()
                frameEnd.setTimeInMillis(now.getTimeInMillis())
                frameEnd.add(12, futureMinutes)
                val endTime = frameEnd.getTimeInMillis()
                val nowTs = tsFormat.format(now.getTimeInMillis()).toLong()
                Timber.d("start=$startTime, now=$nowTs, end=$endTime")
                // One timestamp is made every 10 minutes from start to end, inclusive. With
                // history 60 and future 30 at 14:30, this gives 13:30 through 15:00, which is 10
                // frames with "now" at index 6.
                val timestamps = LongRange(startTime, endTime)
                    .step(TimeUnit.MINUTES.toMillis(10L))
                    .toList()
                val formattedTimestamps = timestamps.map { tsFormat.format(it).toLong() }
                var frameIndex = 0
                for (timestamp in formattedTimestamps) {
                    // Timestamps are compared in their formatted numeric form, so a frame counts
                    // as now only when its formatted value equals that of the rounded current
                    // time.
                    val isNow = timestamp == nowTs
                    // Frames at or before now use the layer itself. Later frames use its
                    // futureLayer, or the layer again when futureLayer is null.
                    val historyLabel = if (timestamp <= nowTs) mapLayer else mapLayer.futureLayer
                    Timber.d("mapLayer=$historyLabel, timestamp=$timestamp, isNow=$isNow")
                    val tileUrl = historyLabel?.getTileUrl(timestamp.toString())
                        ?: mapLayer.getTileUrl(timestamp.toString())
                    val sourceId = "source_$frameIndex"
                    val source = rasterSource(sourceId, MapStyleAction(tileUrl, 1) as RasterSource.Builder.() -> Unit)
                    style.addSource(source)
                    // Every frame gets its own numbered source and layer id, so the ids stay
                    // unique within one build and match the prefixes that the removal loops above
                    // clear.
                    val layer = rasterLayer("layer_$frameIndex", sourceId, ModuleInitializer(isNow, 5) as RasterLayerDsl.() -> Unit)
                    style.addLayerBelow(layer, "waterway-label")
                    formattedTimestamps.size
                    mapActivity.frames.add(
                        MapLayerEntry(frameIndex, timestamp, nowTs, source, layer),
                    )
                    // If no frame matches now, currentFrame keeps whatever value it had before.
                    if (isNow) {
                        val lastFrame = mapActivity.frames.last()
                        mapActivity.currentFrame = lastFrame
                    }
                    frameIndex++
                }
                val ctrl = mapActivity.binding
                val seekBar = ctrl?.animScrubber
                if (seekBar != null) {
                    seekBar.setMin(0.0f)
                }
                val ctrlHighlight = mapActivity.binding
                // The scrubber's range runs from 0 to the last frame index, with one tick per
                // frame. In the example above, that is max 9 and 10 ticks.
                ctrlHighlight?.animScrubber?.setMax((mapActivity.frames.size - 1).toFloat())
                val ctrlTicks = mapActivity.binding
                ctrlTicks?.animScrubber?.setTickCount(mapActivity.frames.size)
                mapActivity.updateTimeLabels()
                val ctrlSlider = mapActivity.binding
                ctrlSlider?.constraintLayout?.setVisibility(View.VISIBLE)
            } else {
                Timber.d("addStaticMapLayer: layer=$mapLayer")
                val sourceId = "source_$mapLayer"
                // The current time, formatted, becomes the host of branch 7, which passes it to
                // getTileUrl.
                val formattedDate = tsFormat.format(Date())
                val source = rasterSource(
                    sourceId,
                    MapLayersCollector(7, mapLayer, formattedDate) as RasterSource.Builder.() -> Unit,
                )
                style.addSource(source)
                val layer = rasterLayer("layer_$mapLayer", sourceId, MapDataUpdater(mapActivity, 1) as RasterLayerDsl.() -> Unit)
                style.addLayerBelow(layer, "waterway-label")
                val ctrl = mapActivity.binding
                // The frame controls are hidden because a static layer has no frames to scrub
                // through.
                ctrl?.constraintLayout?.setVisibility(View.GONE)
            }
            Unit
        }
        else -> error("MapLayersCollector has no kind $branch")
    }
}
