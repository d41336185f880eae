/*
 * Most members forward to a few core helpers: the two showToast overloads, startActivitySafely,
 * hasPermission, isDebuggable, isNightMode and getPreferences. Many of the others are aliases for
 * those under other names. Every toast and snackbar is shown before it is returned. Activity
 * starts report their outcome as a Result and do not throw to the caller.
 */
package app.util3

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.print.PrintHelper
import app.res2.StringRes
import com.google.android.material.snackbar.Snackbar

/**
 * Shared helpers for toasts, snackbars, activity starts, permissions and app facts.
 */
object ToastUtils {

    /**
     * The text is resolved from resources first, so an unknown id throws
     * Resources.NotFoundException here.
     */
    @JvmStatic
    fun showToast(context: Context, resId: Int): Toast = showToast(context, context.getString(resId))

    /**
     * Short duration; the toast is shown inside apply, and that same instance is returned.
     */
    @JvmStatic
    fun showToast(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT).apply { show() }

    @JvmStatic
    fun show(context: Context, resId: Int): Toast = showToast(context, resId)

    @JvmStatic
    fun show(context: Context, text: CharSequence): Toast = showToast(context, text)

    @JvmStatic
    fun showError(context: Context, resId: Int): Toast = showToast(context, resId)

    @JvmStatic
    fun showTextToast(context: Context, text: CharSequence): Toast = showToast(context, text)

    @JvmStatic
    fun showToastText(context: Context, text: CharSequence): Toast = showToast(context, text)

    @JvmStatic
    fun makeToast(context: Context, text: CharSequence): Toast = showToast(context, text)

    /**
     * Unlike showToast, this hands the id straight to Toast.makeText and uses the long duration.
     */
    @JvmStatic
    fun longToast(context: Context, resId: Int): Toast =
        Toast.makeText(context, resId, Toast.LENGTH_LONG).apply { show() }

    /**
     * Long snackbar; Snackbar.make searches up from view for a coordinator or content parent to
     * attach to.
     */
    @JvmStatic
    fun showSnackbar(activity: Activity, view: View, text: CharSequence): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).apply { show() }

    /**
     * Shows a snackbar whose Undo action runs [action].
     */
    @JvmStatic
    fun showWithAction(activity: Activity, view: View, text: CharSequence, action: () -> Unit): Snackbar =
        Snackbar.make(view, text, Snackbar.LENGTH_LONG)
            .setAction(StringRes.action_undo) { action() }
            .apply { show() }

    /**
     * runCatching turns any Throwable from startActivity, such as no activity matching the intent,
     * into a failed Result instead of letting it propagate.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent): Result<Unit> =
        runCatching { context.startActivity(intent) }

    /**
     * Null options pass a null bundle, which starts the activity just as the two-argument overload
     * does.
     */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent, options: ActivityOptions?): Result<Unit> =
        runCatching { context.startActivity(intent, options?.toBundle()) }

    @JvmStatic
    fun tryStartActivity(context: Context, intent: Intent): Result<Unit> = startActivitySafely(context, intent)

    @JvmStatic
    fun startActivityUnit(context: Context, intent: Intent): Result<Unit> = startActivitySafely(context, intent)

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * True only when every permission given is granted.
     */
    @JvmStatic
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { hasPermission(context, it) }

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean = hasPermission(context, permission)

    /**
     * Only the runtime grant is checked; notifications turned off in the system settings are not
     * seen here.
     */
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * True when the installed app is a debuggable build.
     */
    @JvmStatic
    fun isDebuggable(context: Context): Boolean =
        (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    @JvmStatic
    fun isDebugBuild(context: Context): Boolean = isDebuggable(context)

    @JvmStatic
    fun isEnabled(context: Context): Boolean = isDebuggable(context)

    /**
     * Masks uiMode to its night bits, so both NIGHT_NO and NIGHT_UNDEFINED give false.
     */
    @JvmStatic
    fun isNightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    @JvmStatic
    fun isDarkMode(context: Context): Boolean = isNightMode(context)

    /**
     * An undefined night mode therefore counts as light.
     */
    @JvmStatic
    fun isLightTheme(context: Context): Boolean = !isNightMode(context)

    /**
     * smallestScreenWidthDp does not change with rotation; for example, a 600 dp shortest side
     * counts as a tablet and 599 dp does not.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    @JvmStatic
    fun getInputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun imeId(context: Context): InputMethodManager = getInputMethodManager(context)

    @JvmStatic
    fun canPrint(context: Context): Boolean = PrintHelper.systemSupportsPrint()

    /**
     * Built from the running package's name, so it follows whatever package id the app runs under.
     */
    @JvmStatic
    fun getStoreLink(context: Context): String =
        "https://play.google.com/store/apps/details?id=" + context.packageName

    /**
     * An app without a version name gives the empty string.
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * The package's default shared preferences file; preferences and prefs return this same file.
     */
    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    @JvmStatic
    fun preferences(context: Context): SharedPreferences = getPreferences(context)

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = getPreferences(context)
}
