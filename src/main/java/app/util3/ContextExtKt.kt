/*
 * Context extensions that hand each call to ToastUtils, so Kotlin code can write
 * context.showToast(id); the file name annotation keeps the Java class name ContextExtKt.
 */
@file:JvmName("ContextExtKt")

package app.util3

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import androidx.core.content.pm.PackageInfoCompat

/**
 * Reads this package's own info; PackageInfoCompat returns the long version code on newer
 * platforms and the int code before them.
 */
fun Context.versionCode(): Long =
    PackageInfoCompat.getLongVersionCode(packageManager.getPackageInfo(packageName, 0))

fun Context.isDebuggable(): Boolean = ToastUtils.isDebuggable(this)

fun Context.isPermissionGranted(permission: String): Boolean = ToastUtils.hasPermission(this, permission)

fun Context.showToast(resId: Int) {
    ToastUtils.showToast(this, resId)
}

fun Context.toast(resId: Int) {
    ToastUtils.showToast(this, resId)
}

fun Context.startActivityCatching(intent: Intent): Result<Unit> = ToastUtils.startActivitySafely(this, intent)

fun startActivityWithOptions(context: Context, intent: Intent, options: ActivityOptions): Result<Unit> =
    ToastUtils.startActivitySafely(context, intent, options)
