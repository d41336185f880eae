package adattributes

import com.applovin.mediation.MaxError

object AdErrorAttributes {
    /** The error code and message, named as the AdMob listeners name theirs. */
    fun from(error: MaxError): Map<String, Any?> = mapOf(
        "error_code" to error.code.toString(),
        "error_message" to error.message,
    )
}
