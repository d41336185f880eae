// Stand-in for Mapbox's GeoJSON point (com.mapbox.mapboxsdk:mapbox-sdk-geojson, com.mapbox.geojson.Point),
// which the registry here does not serve: only the members this app calls.
package com.mapbox.geojson

class Point private constructor(private val lng: Double, private val lat: Double) {
    fun longitude(): Double = lng

    fun latitude(): Double = lat

    override fun equals(other: Any?) = other is Point && other.lng == lng && other.lat == lat

    override fun hashCode() = 31 * lng.hashCode() + lat.hashCode()

    companion object {
        @JvmStatic
        fun fromLngLat(longitude: Double, latitude: Double) = Point(longitude, latitude)
    }
}
