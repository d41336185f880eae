// Stand-in for the Mapbox Maps SDK's logo plugin (com.mapbox.maps:android), which the registry here does
// not serve: only the setting this app sets; nothing is drawn.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var marginBottom = 0f
}

val MapView.logo: LogoPlugin get() = plugin(LogoPlugin::class.java) { LogoPlugin() }
