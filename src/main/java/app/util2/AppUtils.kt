package app.util2

import app.resources3.StringResources
import org.jetbrains.compose.resources.StringResource

/**
 * The games' shared notice texts.
 */
object AppUtils {
    /**
     * The text of the error notice that a failed rewarded ad or purchase shows: error_playing_ad.
     */
    @JvmStatic
    fun getAppIconVector(): StringResource = StringResources.indexedResource1.value as StringResource
}
