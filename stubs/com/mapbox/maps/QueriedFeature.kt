// Stands in for the Mapbox Maps SDK's QueriedFeature (not served): one feature that a rendered
// feature query found, here only named by the query callback.
package com.mapbox.maps

class QueriedFeature
