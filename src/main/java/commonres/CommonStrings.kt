package commonres

import org.jetbrains.compose.resources.StringResource
import resources.composeString

/**
 * The games' shared texts; the strings are under composeResources/commonresources/ (one
 * "string|NAME|BASE64" line each, found by offset and length).
 */
object CommonStrings {
    private val dailyLocked: Lazy<StringResource> = lazy {
        composeString("commonresources", "daily_locked", 0, 28)
    }

    /** The action label of a daily challenge that is locked: it was lost today. */
    fun dailyLockedAction(): StringResource = dailyLocked.value
}
