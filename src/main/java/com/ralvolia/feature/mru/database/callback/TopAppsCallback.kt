/*
 * Seeds a newly created usage database with default apps. When Room creates the database, onCreate
 * asks getDefaultApps for the current user's launchable activities whose package appears in the
 * bundled top-apps asset, ordered as in that asset, and inserts one entry row per activity. If
 * either source fails, the failure is logged and treated as an empty list, so the database then
 * starts with no rows.
 */
package com.ralvolia.feature.mru.database.callback

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.database.sqlite.SQLiteDatabase
import android.os.Process
import android.os.UserHandle

import androidx.annotation.Keep
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ralvolia.core.analytics.Analytics
import com.ralvolia.feature.mru.database.MruDatabaseCallback

import timber.log.Timber

@Keep
internal open class TopAppsCallback(private val context: Context) : MruDatabaseCallback() {

    private fun getAllApps(): List<LauncherActivityInfo> =
        runCatching {
            val launcherApps = context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
            launcherApps.getActivityList(null, UserHandle.getUserHandleForUid(Process.myUid()))

        }.onFailure { e ->
            Timber.e(e, "getAllApps: failed to load activity list")
            Analytics.logException(RuntimeException("failed to load activity list", e))

        }.getOrNull() ?: emptyList()

    private fun getTopApps(): List<String> =
        runCatching {
            context.assets.open("mru_top_apps.txt").bufferedReader().use { it.readLines() }

        }.onFailure { e ->
            Timber.e(e, "getTopApps: failed to load top apps from assets")
            Analytics.logException(RuntimeException("failed to load top apps from assets", e))

        }.getOrNull() ?: emptyList()

    open fun getDefaultApps(): List<ComponentName> {
        Timber.d("getDefaultApps: ")
        // package name -> position in the top apps list
        val topAppMap = getTopApps()
            .withIndex()
            .associate { it.value to it.index }
        val launchableApps = getAllApps()
        // compareBy sorts packages missing from the map (null key) first, and the filter then
        // drops them. For example, asset lines a, b with activities from b, c, a sort to c, a, b
        // and return a, b. A package listed twice in the asset keeps its last index.
        val switches = launchableApps.sortedWith(compareBy<LauncherActivityInfo> { topAppMap[it.componentName.packageName] })
        return switches.map { it.componentName }.filter { topAppMap.containsKey(it.packageName) }
    }


    override fun onCreate(db: SupportSQLiteDatabase) {
        Timber.d("onCreate: ")
        //database is created then init the database with top apps
        val time = System.currentTimeMillis()
        val values = ContentValues()
        getDefaultApps().forEachIndexed { index, value ->
            values.clear()
            values.put("component_name", value.flattenToShortString())
            // Subtracting the index gives earlier top apps a later launch_ts, e.g. time 1000
            // yields 1000, 999, 998, so the asset order survives a sort by recency.
            values.put("launch_ts", time - index)
            values.put("launch_count_day", 1)
            values.put("launch_count", 1)
            db.insert("entry", SQLiteDatabase.CONFLICT_NONE, values)
        }

    }

}
