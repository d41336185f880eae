// Stand-in for the Mapbox Maps SDK's style layer (com.mapbox.maps:android, extension-style,
// com.mapbox.maps.extension.style.layers.Layer and the Style.getLayer/getLayerAs look-ups), which the
// registry here does not serve: only the members this app calls. Nothing is drawn.
package com.mapbox.maps.extension.style.layers

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility

abstract class Layer(val layerId: String) {
    var visibility: Visibility = Visibility.VISIBLE
        private set

    fun visibility(visibility: Visibility): Layer = apply { this.visibility = visibility }
}

fun Style.getLayer(layerId: String): Layer? = layers[layerId]

inline fun <reified T : Layer> Style.getLayerAs(layerId: String): T? = getLayer(layerId) as? T
