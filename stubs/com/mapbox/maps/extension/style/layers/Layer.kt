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

/** Adds [layer] to the style below the layer [below] (at the top when there is none such). */
fun Style.addLayerBelow(layer: Layer, below: String?) {
    val above = layers.entries.dropWhile { it.key != below }.map { it.toPair() }
    above.forEach { layers.remove(it.first) }
    layers[layer.layerId] = layer
    above.forEach { layers[it.first] = it.second }
}
