// Stands in for the Mapbox Maps SDK's QueryFeaturesCallback (not served): receives the features
// that a rendered feature query found, or its error.
package com.mapbox.maps

import com.mapbox.bindgen.Expected

fun interface QueryFeaturesCallback {
    fun run(features: Expected<String, List<QueriedFeature>>)
}
