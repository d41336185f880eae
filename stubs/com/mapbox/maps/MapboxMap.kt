// Stand-in for the Mapbox Maps SDK's map controller (com.mapbox.maps:android, com.mapbox.maps.MapboxMap, with
// CameraState, CameraOptions and CameraBoundsOptions), which the registry here does not serve: only
// the members this app calls. A style loads on the main thread's next turn (it holds the layers and sources added to it);
// the camera keeps the centre and zoom it is given, within the bounds; nothing is drawn or fetched.
package com.mapbox.maps

import android.os.Handler
import android.os.Looper
import com.mapbox.geojson.Point

class MapboxMap internal constructor() {
    private var style: Style? = null
    private var bounds: CameraBoundsOptions? = null
    var cameraState = CameraState(null, 0.0)
        private set

    fun setDebug(debugOptions: List<Any>, enabled: Boolean) {}

    fun setBounds(options: CameraBoundsOptions) {
        bounds = options
    }

    /** Loads as the SDK does, after the caller returns: the style is there on the main thread's next turn. */
    fun loadStyleUri(styleUri: String, onStyleLoaded: Style.OnStyleLoaded?) {
        Handler(Looper.getMainLooper()).post {
            val loaded = Style(styleUri)
            style = loaded
            onStyleLoaded?.onStyleLoaded(loaded)
        }
    }

    fun getStyle(): Style? = style

    fun getStyle(onStyleLoaded: Style.OnStyleLoaded) {
        style?.let { onStyleLoaded.onStyleLoaded(it) }
    }

    fun setCamera(cameraOptions: CameraOptions) {
        val zoom = cameraOptions.zoom?.let { zoom ->
            zoom.coerceIn(bounds?.minZoom ?: zoom, bounds?.maxZoom ?: zoom)
        }
        cameraState = CameraState(cameraOptions.center ?: cameraState.center, zoom ?: cameraState.zoom)
    }
}

class CameraState(val center: Point?, val zoom: Double)

class CameraOptions private constructor(val center: Point?, val zoom: Double?) {
    class Builder {
        private var center: Point? = null
        private var zoom: Double? = null

        fun center(center: Point?) = apply { this.center = center }

        fun zoom(zoom: Double?) = apply { this.zoom = zoom }

        fun build() = CameraOptions(center, zoom)
    }
}

class CameraBoundsOptions private constructor(val minZoom: Double?, val maxZoom: Double?) {
    class Builder {
        private var minZoom: Double? = null
        private var maxZoom: Double? = null

        fun minZoom(minZoom: Double?) = apply { this.minZoom = minZoom }

        fun maxZoom(maxZoom: Double?) = apply { this.maxZoom = maxZoom }

        fun build() = CameraBoundsOptions(minZoom, maxZoom)
    }
}

object MapboxLogger {
    @JvmStatic
    fun logE(tag: String, message: String) {
        android.util.Log.e(tag, message)
    }
}
