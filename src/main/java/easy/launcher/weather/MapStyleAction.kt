/*
 * Packages one Mapbox style step as a function over Any, with the argument cast according to id.
 * Ids 0 and others take a Style and fade a raster layer's opacity to 0.0 or 0.6. Id 1 takes a
 * RasterSource.Builder and sets its zoom range and its single tile URL. An argument of the wrong
 * type throws ClassCastException.
 */
package easy.launcher.weather

import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.RasterSource
import easy.launcher.data.mru.MruFunctionDispatcher
import com.mapbox.maps.extension.style.types.StyleTransition

/**
 * @param layerId the raster layer id for ids 0 and others, the tile URL for id 1
 * @param id 0 = fade the layer out, 1 = configure a raster source, others = fade the layer in
 */
class MapStyleAction(
  private val layerId: String,
  private val id: Int,
) : (Any) -> Unit {
  override fun invoke(v: Any) {
    when (id) {
      0 -> {
        v as Style
        val layer = v.getLayer(layerId) as? RasterLayer
        // A missing or non-raster layer is only logged, and the ?.run below then skips the fade.
        if (layer == null) {
          MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = $layerId is not requested type in Layer")
        }
        layer?.run {
          rasterOpacityTransition(MruFunctionDispatcher(14) as StyleTransition.Builder.() -> Unit)
          rasterOpacity(0.0)
        }
      }
      1 -> {
        (v as RasterSource.Builder).apply {
          // Tiles exist from zoom 3 to 8 at 256 pixels, and the tiles list holds only layerId.
          minzoom(3L)
          maxzoom(8L)
          minimumTileUpdateInterval(0.0)
          prefetchZoomDelta(1L)
          volatile(false)
          tiles(listOf(layerId))
          tileSize(256L)
        }
      }
      else -> {
        v as Style
        val layer = v.getLayer(layerId) as? RasterLayer
        if (layer == null) {
          MapboxLogger.logE("Mbgl-LayerUtils", "Given layerId = $layerId is not requested type in Layer")
        }
        layer?.run {
          rasterOpacityTransition(MruFunctionDispatcher(15) as StyleTransition.Builder.() -> Unit)
          rasterOpacity(0.6)
        }
      }
    }
  }
}
