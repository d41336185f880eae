package app.devices

/**
 * Wraps any payload, including null, as a DevicesResult.
 */
data class Success(
    val data: Any?,
) : DevicesResult
