// Stand-in for the Mapbox Maps SDK's map style (com.mapbox.maps:android, com.mapbox.maps.Style), which the
// registry here does not serve: the layers and sources added to it, by id, which it lists and removes;
// nothing is drawn.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.Layer

class Style internal constructor(val styleURI: String) {
    internal val layers = LinkedHashMap<String, Layer>()
    internal val sources = LinkedHashMap<String, Any>()

    fun getStyleLayers(): List<StyleObjectInfo> = layers.keys.map { StyleObjectInfo(it, "layer") }

    fun getStyleSources(): List<StyleObjectInfo> = sources.keys.map { StyleObjectInfo(it, "source") }

    fun removeStyleLayer(layerId: String) {
        layers.remove(layerId)
    }

    fun removeStyleSource(sourceId: String) {
        sources.remove(sourceId)
    }

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}

/** A style layer's or source's id and type, as the style lists them. */
class StyleObjectInfo(private val id: String, private val type: String) {
    fun getId() = id

    fun getType() = type
}
