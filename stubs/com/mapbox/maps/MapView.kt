// Stand-in for the Mapbox Maps SDK's map view (com.mapbox.maps:android, com.mapbox.maps.MapView), which the
// registry here does not serve: a plain view that draws no map and keeps the one MapboxMap its
// callers drive, with the plugins they set up.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin2

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val map = MapboxMap()

    val mapboxMap: MapboxMap get() = map

    @JvmName("mapboxMap")
    fun getMapboxMap(): MapboxMap = map

    /** The plugins, one of each, made on first use. */
    internal val plugins = HashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    internal fun <T : Any> plugin(type: Class<T>, create: () -> T): T = plugins.getOrPut(type, create) as T

    internal val cameraPlugin get() = plugin(CameraAnimationsPlugin::class.java) { CameraAnimationsPlugin(map) }
    internal val annotationPlugin get() = plugin(AnnotationPlugin::class.java) { AnnotationPlugin() }
    internal val locationPlugin get() = plugin(LocationComponentPlugin2::class.java) { LocationComponentPlugin2() }
}
