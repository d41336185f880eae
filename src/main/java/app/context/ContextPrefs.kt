package app.context

import android.content.Context
import android.content.SharedPreferences
import app.util3.ToastUtils

/** The app's "<package>.default" preferences, which hold the start flow's "start.completed" flag. */
fun Context.getPrefs(): SharedPreferences =
    getSharedPreferences(packageName + ".default", Context.MODE_PRIVATE)

/** SDK logging is verbose only in debuggable builds. */
fun Context.isVerboseLoggingEnabled(): Boolean = ToastUtils.isDebuggable(this)
