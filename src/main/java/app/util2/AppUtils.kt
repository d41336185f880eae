package app.util2

import app.resources3.StringResources
import org.jetbrains.compose.resources.StringResource
import kotlin.math.roundToInt

/**
 * The games' shared notice texts, and the daily weather row's degrees.
 */
object AppUtils {
    /** A temperature rounded to whole degrees after [prefix], as the daily weather row shows it ("H 76\u00b0"); "-" when missing. */
    @JvmStatic
    fun formatDegrees(degrees: Double?, prefix: String): String = prefix + (degrees?.roundToInt()?.toString() ?: "-") + "\u00b0"

    /**
     * The text of the error notice that a failed rewarded ad or purchase shows: error_playing_ad.
     */
    @JvmStatic
    fun getAppIconVector(): StringResource = StringResources.indexedResource1.value as StringResource
}
