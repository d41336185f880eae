package android.support.v4.media.session

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import com.google.android.material.color.MaterialColors
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import prefs.getLauncherSettings

/**
 * The launcher's own helpers that the shrunk build merged under this name: h copies an intent
 * before a caller fills in its component and flags, so the given intent stays as it was; q is the
 * theme's surface colour, which the workspace's clock text, search bar card and page indicator
 * draw with (the on-surface colour, workspaceColorOnWidget, is their shadow). E and H are the hot
 * seat's preferred apps (HotseatShortcutsPreference's keys): H lets the user choose among the
 * activities that handle a slot's intent and stores the choice under the slot's key, E reads it
 * back while that app is installed and still handles the intent. r is the analytics tracker that
 * the screen scaffolds (executor.g_2) log their screens to.
 */
object b_2 {
    @JvmStatic
    fun h(context: Context, intent: Intent): Intent = Intent(intent)

    @JvmStatic
    fun q(context: Context): Int =
        MaterialColors.getColor(context, com.google.android.material.R.attr.colorSurface, Color.WHITE)

    @JvmStatic
    fun E(context: Context, intent: Intent, key: String?): PackageInfo? {
        val stored = key?.let { context.getLauncherSettings().get(it, null as String?) } ?: return null
        val component = ComponentName.unflattenFromString(stored) ?: return null
        val packageManager = context.packageManager
        val handles = packageManager.queryIntentActivities(intent, 0)
            .any { it.activityInfo.packageName == component.packageName }
        if (!handles) return null
        return try {
            packageManager.getPackageInfo(component.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    @JvmStatic
    fun H(context: Context, key: String?, label: String, intent: Intent, onChosen: (ActivityInfo) -> Any?) {
        val packageManager = context.packageManager
        val activities = packageManager.queryIntentActivities(intent, 0).map { it.activityInfo }
        val names = activities.map { it.loadLabel(packageManager) }.toTypedArray()
        MaterialAlertDialogBuilder(context)
            .setTitle(label)
            .setItems(names) { _, which ->
                val chosen = activities[which]
                key?.let {
                    context.getLauncherSettings().put(it, ComponentName(chosen.packageName, chosen.name).flattenToString())
                }
                onChosen(chosen)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    @JvmStatic
    fun r(composer: androidx.compose.runtime.Composer): analytics2.AnalyticsTracker = app.analytics2.AnalyticsTracker.tracker.value
}
