package wallpaperdialog

import android.view.View
import app.tasks.WallpaperSetter

/**
 * A button of the wallpaper previews' "which wallpaper" dialog: sets the cropped picture as the
 * home screen's ([which] 0), the lock screen's (1) or both wallpapers (2).
 */
class WallpaperOptionClickListener(private val setter: WallpaperSetter, private val which: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        setter.setWallpaper(which)
    }
}
