package testsupport

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.crash.prefs.CrashPreferences
import app.preferences.PreferenceStore
import com.google.firebase.FirebaseApp
import common.SingletonHolder
import easy.launcher.settings.LauncherPrefs
import easy.launcher.usage.UsageAccessUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * Android creates a process's content providers before Application.onCreate, higher initOrder
 * first, else in the manifest's order, each attached to the application; Robolectric 4.18.1 creates
 * none. For the program's application (a plain Application is the tests' own start,
 * robolectric.properties), this creates, as the application's onCreate begins, every provider the
 * manifest names, in that order: Firebase's init provider (initOrder 100) first, which makes the
 * default FirebaseApp that Koin's analytics module (made at start) needs; androidx.startup's, which
 * runs every initializer of its entries in the manifest (Koin's first, from the application's
 * configuration); the consent's, which registers the callbacks that start the ad SDKs on the first
 * resumed activity; Compose resources' context provider; and the file and suggestions providers.
 * Each test's application is a new process, as a fresh install starts one: the process-wide
 * settings stores, usage-access helper and consent state, made or set by an earlier test and
 * holding its values, are forgotten first. Named in robolectric.properties.
 */
@Implements(Application::class)
class StartupProviderApplication : ShadowApplication() {
    @RealObject
    private lateinit var application: Application

    @Implementation
    fun onCreate() {
        val holder = SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
        listOf(PreferenceStore, LauncherPrefs.Instance, CrashPreferences.sharedHolder, UsageAccessUtils.stateHolder).forEach { holder.set(it, null) }
        // A new process has the runtime's handler alone, none that an earlier test's SDKs (AppLovin's,
        // Crashlytics') installed.
        Thread.setDefaultUncaughtExceptionHandler(null)
        keepADefaultUncaughtExceptionHandler()
        if (application.javaClass == Application::class.java) return
        // A new process: no Firebase app yet, androidx.startup has run nothing and no consent has started (all kept per process).
        FirebaseApp.getApps(application).forEach { it.delete() }
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        forgetUserConsent()
        val providers = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers!!
        for (info in providers.sortedByDescending { it.initOrder }) {
            // As ActivityThread.installProvider: attached to the application, then reachable at its authorities.
            val provider = application.classLoader.loadClass(info.name).getDeclaredConstructor().newInstance() as ContentProvider
            provider.attachInfo(application, info)
            info.authority.split(';').forEach { ShadowContentResolver.registerProviderInternal(it, provider) }
        }
    }
}

/**
 * Hands androidx.startup, as its provider does in a new process (its record of the initializers
 * it ran is per process), the manifest provider's entries for [initializers].
 */
fun runStartupEntries(application: Application, vararg initializers: Class<*>) {
    ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
    val startup = ComponentName(application, InitializationProvider::class.java)
    val named = application.packageManager.getProviderInfo(startup, PackageManager.GET_META_DATA).metaData
    val discovered = Bundle().apply { initializers.forEach { putString(it.name, named.getString(it.name)) } }
    ReflectionHelpers.callInstanceMethod<Any>(AppInitializer.getInstance(application), "discoverAndInitialize", ClassParameter.from(Bundle::class.java, discovered))
}
