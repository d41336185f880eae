// Stand-in for the Mapbox Maps SDK's map ornaments (com.mapbox.maps:android: the compass, scale bar,
// gestures, attribution and logo plugins of a MapView), which the registry here does not serve:
// only the settings this app sets; nothing is drawn.
package com.mapbox.maps.plugin.compass

import com.mapbox.maps.MapView

class CompassPlugin internal constructor() {
    var enabled = true
}

val MapView.compass: CompassPlugin get() = plugin(CompassPlugin::class.java) { CompassPlugin() }
