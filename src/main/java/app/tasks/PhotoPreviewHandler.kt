package app.tasks

import android.content.DialogInterface
import easy.launcher.wallpaper.preview.PhotoPreviewActivity

/**
 * Kind 0 is the photo preview's wallpaper dialog cancel listener: it shows the activity's support
 * action bar again (the click that opened the dialog hid it), as WallpaperPreviewActivity's
 * PreviewCancelListener does.
 */
class PhotoPreviewHandler(@JvmField val activity: PhotoPreviewActivity, @JvmField val kind: Int) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        activity.supportActionBar?.show()
    }
}
