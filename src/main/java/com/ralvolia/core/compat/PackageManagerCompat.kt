/*
 * Gives one PackageManager lookup call that works on every API level. From API 33 each method
 * wraps its int flags in the typed flag classes, and below 33 it calls the older int overloads.
 * Every call runs inside runCatching, so a lookup error such as a missing package gives null, or
 * an empty list for queries, instead of throwing.
 */
package com.ralvolia.core.compat

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import kotlin.jvm.JvmStatic

object PackageManagerCompat {

    fun getApplicationInfoCompat(
        packageManager: PackageManager,
        packageName: String,
        flags: Int,
    ) = runCatching {
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getApplicationInfo(
                packageName,
                PackageManager.ApplicationInfoFlags.of(flags.toLong())
            )
        } else {
            packageManager.getApplicationInfo(packageName, flags)
        }
    }.getOrNull()

    /**
     * Always asks with flags 0, so the returned PackageInfo carries only the default fields.
     */
    fun getPackageInfoCompat(packageManager: PackageManager, packageName: String) = runCatching {
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    }.getOrNull()

    fun queryActivitiesCompat(
        packageManager: PackageManager,
        intent: Intent,
        flags: Int,
    ) = runCatching {
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(flags.toLong())
            )
        } else {
            packageManager.queryIntentActivities(intent, flags)
        }
    }.getOrDefault(emptyList())

    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun isActivityAlias(packageManager: PackageManager, componentName: ComponentName?): Boolean {
        return resolveActivity(
            packageManager, Intent().setComponent(componentName), 0
        )?.activityInfo?.targetActivity != null
    }

    @JvmStatic
    @SuppressLint("QueryPermissionsNeeded")
    fun resolveActivity(packageManager: PackageManager, intent: Intent, flags: Int) = runCatching {
        if (Build.VERSION.SDK_INT >= 33) {
            packageManager.resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
        } else {
            packageManager.resolveActivity(intent, flags)
        }
    }.getOrNull()

}
