package easy.launcher.news.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import navigation.ActivityLauncher

/**
 * Fills an analytics event's parameters. Kind 1: the result code of the default-launcher dialog
 * (settings' ActivityResultHandler). Kind 6: the changed preference's key and the screen it was
 * changed on (SettingsActivity's "pref_changed").
 */
class EventParamsBuilder private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Unit {

    constructor(result: ActivityResult, kind: Int) : this(kind, result, null)

    constructor(kind: Int, key: String?, activity: Activity) : this(kind, key as Any?, activity as Any?)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(params: Any?) {
        val map = params as MutableMap<String, Any?>
        when (kind) {
            1 -> map["result_code"] = (first as ActivityResult).resultCode
            else -> {
                map["screen_name"] = ActivityLauncher.screenName(second as Activity)
                map["key"] = first as String?
            }
        }
    }
}
