package prefs

import android.content.Context
import android.content.SharedPreferences
import app.util3.ToastUtils

/** The app's default settings store and device class, as the push start-up reads them. */
object Settings {
    @JvmStatic
    fun getInstance(context: Context): SharedPreferences = appPreferences(context)

    @JvmStatic
    fun isTablet(context: Context): Boolean = ToastUtils.isTablet(context)
}
