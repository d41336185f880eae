package location.compat

import com.mapbox.common.location.compat.LocationEngineResult

/** One result of the compat engine. */
class CompatLocationResult(val result: LocationEngineResult)
