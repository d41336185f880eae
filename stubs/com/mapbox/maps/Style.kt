// Stand-in for the Mapbox Maps SDK's map style (com.mapbox.maps:android, com.mapbox.maps.Style), which the
// registry here does not serve: the layers and sources added to it, by id; nothing is drawn.
package com.mapbox.maps

import com.mapbox.maps.extension.style.layers.Layer

class Style internal constructor(val styleURI: String) {
    internal val layers = LinkedHashMap<String, Layer>()
    internal val sources = LinkedHashMap<String, Any>()

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }
}
