// Stand-in for the Mapbox Maps SDK's raster tile source (com.mapbox.maps:android, extension-style,
// RasterSource and its Builder), which the registry here does not serve: only the builder members this
// app calls; no tile is fetched.
package com.mapbox.maps.extension.style.sources.generated

class RasterSource private constructor(val sourceId: String, val tiles: List<String>, val tileSize: Long) {
    class Builder(private val sourceId: String) {
        private var tiles: List<String> = emptyList()
        private var tileSize = 512L

        fun minzoom(value: Long) = this

        fun maxzoom(value: Long) = this

        fun minimumTileUpdateInterval(value: Double) = this

        fun prefetchZoomDelta(value: Long) = this

        fun volatile(value: Boolean) = this

        fun tiles(value: List<String>) = apply { tiles = value }

        fun tileSize(value: Long) = apply { tileSize = value }

        fun build() = RasterSource(sourceId, tiles, tileSize)
    }
}

/** Builds a raster tile source, set up by [block]. */
fun rasterSource(id: String, block: RasterSource.Builder.() -> Unit): RasterSource =
    RasterSource.Builder(id).apply(block).build()
