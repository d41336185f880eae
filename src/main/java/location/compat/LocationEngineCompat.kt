package location.compat

/** A location engine behind the compat layer. */
interface LocationEngineCompat
