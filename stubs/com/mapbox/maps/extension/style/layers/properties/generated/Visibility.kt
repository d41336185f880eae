// Stand-in for the Mapbox Maps SDK's layer visibility (com.mapbox.maps:android, extension-style), which the
// registry here does not serve.
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility(val value: String) {
    VISIBLE("visible"),
    NONE("none"),
}
