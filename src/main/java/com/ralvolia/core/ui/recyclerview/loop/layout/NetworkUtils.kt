package com.ralvolia.core.ui.recyclerview.loop.layout

import android.app.Activity
import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import androidx.room.util.getColumnIndex as roomColumnIndex
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndexOrThrow

/**
 * Column lookups for the hand-read Room queries (the column's name first, then the cursor), and
 * the network and activity checks that the ad code makes before it loads.
 */
object NetworkUtils {

    /** The column's index, or -1 when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndex(name: String, cursor: Cursor): Int = roomColumnIndex(cursor, name)

    /** The column's index; a missing column throws IllegalArgumentException. */
    @JvmStatic
    fun getColumnIndexOrThrow(name: String, cursor: Cursor): Int = roomColumnIndexOrThrow(cursor, name)

    /** True when the active network offers internet access. */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** True while the activity is neither finishing nor destroyed. */
    @JvmStatic
    fun isActivityUsable(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed

    /** When the user last tapped in a still-usable activity (elapsed realtime); 0 once it pauses. */
    @Volatile
    @JvmStatic
    var lastTapAt = 0L
        private set

    /** Notes a tap in [activity] while it can still act on it. */
    @JvmStatic
    fun notifyTap(activity: Activity) {
        if (isActivityUsable(activity)) lastTapAt = SystemClock.elapsedRealtime()
    }

    /** The activity left the foreground: a tap noted before no longer counts. */
    @JvmStatic
    fun onActivityPaused(activity: Activity) {
        lastTapAt = 0L
    }
}
