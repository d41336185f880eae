// Stand-in for the Mapbox Maps SDK's gestures plugin (com.mapbox.maps:android), which the registry here
// does not serve: only the settings this app sets.
package com.mapbox.maps.plugin.gestures

import com.mapbox.maps.MapView

class GesturesPlugin internal constructor() {
    var pitchEnabled = true
    var rotateEnabled = true
}

val MapView.gestures: GesturesPlugin get() = plugin(GesturesPlugin::class.java) { GesturesPlugin() }
