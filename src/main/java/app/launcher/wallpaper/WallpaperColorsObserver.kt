/*
 * Ties wallpaper colour updates to the launcher's lifecycle. The shared listener is added to the
 * WallpaperManager on create, on the main looper, and removed on destroy. On resume, a pending
 * recreateOnResume flag makes the launcher recreate itself once.
 */
package app.launcher.wallpaper

import android.app.WallpaperManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.core.content.ContextCompat
import easy.launcher.Launcher
import java.lang.ref.SoftReference
import timber.log.Timber

class WallpaperColorsObserver(launcher: Launcher) : DefaultLifecycleObserver {
    /**
     * Soft reference, so every callback skips its work if the launcher has been collected.
     */
    val launcherRef: SoftReference<Launcher> = SoftReference(launcher)
    val colorsListener = WallpaperColorsListener(launcher, this)
    /**
     * Read and cleared only in onResume; nothing in this class sets it.
     */
    var recreateOnResume = false

    init {
        // A lifecycle replays missed events to a new observer, so onCreate still runs if the
        // launcher is already created.
        launcher.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("onCreate: ")
        // checkNotNull throws IllegalStateException if the wallpaper service is missing.
        launcherRef.get()?.let { launcher: Launcher ->
            checkNotNull(ContextCompat.getSystemService(launcher, WallpaperManager::class.java))
                .addOnColorsChangedListener(colorsListener, Handler(Looper.getMainLooper()))
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy: ")
        launcherRef.get()?.let { launcher: Launcher ->
            checkNotNull(ContextCompat.getSystemService(launcher, WallpaperManager::class.java))
                .removeOnColorsChangedListener(colorsListener)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        Timber.d("onResume: recreateOnResume = $recreateOnResume")
        if (recreateOnResume) {
            launcherRef.get()?.recreate()
            // Cleared after recreate, so one request causes only one recreation.
            recreateOnResume = false
        }
    }
}
