/*
 * Keeps crash settings in a private SharedPreferences file named after the app package plus
 * ".crash". sharedHolder is handed the constructor to build instances.
 */
package app.crash.prefs

import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceStore
import common.SingletonHolder

class CrashPreferences(context: Context) : PreferenceStore(context) {
    override val preferences: SharedPreferences = context.getSharedPreferences(
        "${context.packageName}.crash",
        Context.MODE_PRIVATE
    )

    companion object {
        val sharedHolder = SingletonHolder(::CrashPreferences)
    }
}
