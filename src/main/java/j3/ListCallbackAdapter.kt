package j3

import i3.AppUsageInfo

/** Receives the loaded usage list and the time it was read at. */
fun interface ListCallbackAdapter {
    fun onAppsLoaded(apps: List<AppUsageInfo>?, time: Long)
}
