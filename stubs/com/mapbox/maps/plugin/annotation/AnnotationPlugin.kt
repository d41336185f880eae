// Stand-in for the Mapbox Maps SDK's annotation plugin (com.mapbox.maps:android, plugin-annotation:
// MapView.annotations), which the registry here does not serve: only the members this app calls.
package com.mapbox.maps.plugin.annotation

import com.mapbox.maps.MapView

class AnnotationPlugin internal constructor()

val MapView.annotations: AnnotationPlugin get() = annotationPlugin
