/*
 * Pairs a raster layer with its index and its start and end times; the source argument is accepted
 * but not kept as a property.
 */
package easy.launcher.weather

import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.sources.generated.RasterSource

class MapLayerEntry(val index: Int, val startTime: Long, val endTime: Long, source: RasterSource, val layer: RasterLayer)
