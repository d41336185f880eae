package app.crash.prefs

import android.content.Context
import android.content.SharedPreferences
import app.preferences.PreferenceStore

class CrashPreferences(context: Context) : PreferenceStore(context) {
    /**
     * Stored in a separate file, named after the package name plus ".crash" and private to the
     * app.
     */
    private val preferences = context.getSharedPreferences(
        "${context.packageName}.crash",
        Context.MODE_PRIVATE
    )

    override fun getPreferences(): SharedPreferences = preferences

    companion object {
        val sharedHolder = LazyHolder(::CrashPreferences)
    }
}
