// Stand-in for the Mapbox Maps SDK's raster layer (com.mapbox.maps:android, extension-style,
// RasterLayer and its RasterLayerDsl), which the registry here does not serve: only the members this
// app calls; the layer keeps its opacity and fade settings and draws nothing.
package com.mapbox.maps.extension.style.layers.generated

import com.mapbox.maps.extension.style.layers.Layer
import com.mapbox.maps.extension.style.types.StyleTransition

interface RasterLayerDsl {
    fun rasterOpacity(rasterOpacity: Double): RasterLayer

    fun rasterFadeDuration(rasterFadeDuration: Double): RasterLayer
}

class RasterLayer(layerId: String, val sourceId: String) : Layer(layerId), RasterLayerDsl {
    var rasterOpacity: Double = 1.0
        private set
    var rasterFadeDuration: Double = 300.0
        private set
    var rasterOpacityTransition: StyleTransition.Builder? = null
        private set

    override fun rasterOpacity(rasterOpacity: Double) = apply { this.rasterOpacity = rasterOpacity }

    override fun rasterFadeDuration(rasterFadeDuration: Double) = apply { this.rasterFadeDuration = rasterFadeDuration }

    fun rasterOpacityTransition(block: StyleTransition.Builder.() -> Unit) = apply {
        rasterOpacityTransition = StyleTransition.Builder().apply(block)
    }
}

/** Builds a raster layer of [sourceId]'s tiles, set up by [block]. */
fun rasterLayer(layerId: String, sourceId: String, block: RasterLayerDsl.() -> Unit): RasterLayer =
    RasterLayer(layerId, sourceId).apply(block)
