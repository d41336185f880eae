package testsupport

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherApps
import android.os.Process
import android.os.UserHandle
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Installs [component] as a launcher activity and hands it to Robolectric's LauncherApps, which
 * lists only the activities handed to its shadow; returns it as LauncherApps gives it. Under
 * Robolectric its label falls back to the package name.
 */
fun installLauncherActivity(context: Context, component: ComponentName): LauncherActivityInfo {
    val pm = shadowOf(context.packageManager)
    pm.addActivityIfNotPresent(component)
    pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    val info = context.packageManager.getActivityInfo(component, 0)
    // Robolectric builds no LauncherActivityInfo itself: it is made from its internal form.
    val internalClass = Class.forName("android.content.pm.LauncherActivityInfoInternal")
    val statesClass = Class.forName("android.content.pm.IncrementalStatesInfo")
    val states = ReflectionHelpers.callConstructor(statesClass, ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(Float::class.javaPrimitiveType, 1f), ClassParameter.from(Long::class.javaPrimitiveType, 0L))
    val internal = ReflectionHelpers.callConstructor(internalClass, ClassParameter.from(ActivityInfo::class.java, info), ClassParameter.from(statesClass as Class<Any>, states), ClassParameter.from(UserHandle::class.java, Process.myUserHandle()))
    val launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo::class.java, ClassParameter.from(Context::class.java, context), ClassParameter.from(internalClass as Class<Any>, internal))
    shadowOf(context.getSystemService(LauncherApps::class.java)).addActivity(Process.myUserHandle(), launcherInfo)
    return launcherInfo
}
