// Stand-in for the Mapbox Maps SDK's attribution plugin (com.mapbox.maps:android), which the registry
// here does not serve: only the settings this app sets; nothing is drawn.
package com.mapbox.maps.plugin.attribution

import com.mapbox.maps.MapView

class AttributionPlugin internal constructor() {
    var position = 0
    var marginBottom = 0f
}

val MapView.attribution: AttributionPlugin get() = plugin(AttributionPlugin::class.java) { AttributionPlugin() }
