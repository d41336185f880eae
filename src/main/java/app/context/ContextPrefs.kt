package app.context

import android.content.Context
import android.content.SharedPreferences
import app.util3.ToastUtils

/**
 * The app's "<package>.default" preferences, where BrazeInitWorker looks for the start flow's
 * "start.completed" flag; nothing in the program writes it, so its gate also takes the terms
 * screen's "terms_accepted" (PreferenceStore).
 */
fun Context.getPrefs(): SharedPreferences =
    getSharedPreferences(packageName + ".default", Context.MODE_PRIVATE)

/** SDK logging is verbose only in debuggable builds. */
fun Context.isVerboseLoggingEnabled(): Boolean = ToastUtils.isDebuggable(this)
