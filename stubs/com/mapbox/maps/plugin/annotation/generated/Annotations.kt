// Stand-in for the Mapbox Maps SDK's generated annotation managers (com.mapbox.maps:android,
// plugin-annotation: circle, polygon, polyline and point annotations), which the registry here does
// not serve: only the members this app calls. A manager keeps the annotations it creates; nothing is
// drawn.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

class CircleAnnotation internal constructor(val point: Point?, val circleColorInt: Int?, val circleRadius: Double?)

class CircleAnnotationOptions {
    private var point: Point? = null
    private var color: Int? = null
    private var radius: Double? = null

    fun withPoint(point: Point) = apply { this.point = point }

    fun withCircleColor(circleColor: Int) = apply { color = circleColor }

    fun withCircleRadius(circleRadius: Double) = apply { radius = circleRadius }

    internal fun build() = CircleAnnotation(point, color, radius)
}

class CircleAnnotationManager internal constructor() {
    val annotations = mutableListOf<CircleAnnotation>()

    fun create(option: CircleAnnotationOptions): CircleAnnotation = option.build().also { annotations += it }
}

class PolygonAnnotationManager internal constructor()

class PolylineAnnotationManager internal constructor()

class PointAnnotation internal constructor(val point: Point)

fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: PointAnnotation): Boolean
}

class PointAnnotationManager internal constructor() {
    val clickListeners = mutableListOf<OnPointAnnotationClickListener>()
}

fun AnnotationPlugin.createCircleAnnotationManager() = CircleAnnotationManager()

fun AnnotationPlugin.createPolygonAnnotationManager() = PolygonAnnotationManager()

fun AnnotationPlugin.createPolylineAnnotationManager() = PolylineAnnotationManager()

fun AnnotationPlugin.createPointAnnotationManager() = PointAnnotationManager()
