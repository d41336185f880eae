// Stand-in for the Mapbox Maps SDK's scale bar plugin (com.mapbox.maps:android), which the registry here
// does not serve: only the setting this app sets; nothing is drawn.
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin internal constructor() {
    var enabled = true
}

val MapView.scalebar: ScaleBarPlugin get() = plugin(ScaleBarPlugin::class.java) { ScaleBarPlugin() }
