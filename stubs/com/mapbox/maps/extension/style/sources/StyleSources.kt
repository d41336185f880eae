// Stand-in for the Mapbox Maps SDK's Style.addSource (com.mapbox.maps:android, extension-style), which the
// registry here does not serve: the style keeps the source by its id.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.sources.generated.RasterSource

fun Style.addSource(source: RasterSource) {
    sources[source.sourceId] = source
}
