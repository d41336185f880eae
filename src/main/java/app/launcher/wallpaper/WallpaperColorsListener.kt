package app.launcher.wallpaper

import android.app.WallpaperColors
import android.app.WallpaperManager
import easy.launcher.Launcher

/**
 * Hears the wallpaper's colours change: the launcher is recreated on its next resume (see
 * WallpaperColorsObserver), so that its theme takes the new colours.
 */
class WallpaperColorsListener(val launcher: Launcher, val observer: WallpaperColorsObserver) :
    WallpaperManager.OnColorsChangedListener {

    override fun onColorsChanged(colors: WallpaperColors?, which: Int) {
        observer.recreateOnResume = true
    }
}
