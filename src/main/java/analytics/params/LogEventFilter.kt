/*
 * Fills an analytics parameter map from an optional Intent and is invoked as a function; kinds 0
 * and 1 copy only the "key" string extra, and only when it is present.
 */
package analytics.params

import android.content.Intent

class LogEventFilter(
    val kind: Int,
    val intent: Intent?
) : (
    LinkedHashMap<String, Any>
) -> Unit {
    override fun invoke(map: LinkedHashMap<String, Any>) {
        when (kind) {
            0 -> {
                intent?.getStringExtra("key")?.let { map["key"] = it }
            }

            1 -> {
                intent?.getStringExtra("key")?.let { map["key"] = it }
            }

            else -> {
                map["key"] = intent!!.getStringExtra("shortcut_key") ?: ""
                // Runs after the "key" entry is set, so an extra named "key" replaces it; each
                // value is stored as its string form.
                intent.extras?.keySet()?.forEach { key ->
                    map[key] = "${intent.extras?.get(key)}"
                }
            }
        }
    }
}
