package easy.launcher.qrscanner

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * The "saved to gallery" dialog's open button (ScannerSaveResultObserver): shows the saved image
 * in whatever app views it.
 */
class MessageFormatter(private val activity: Activity, private val uri: Uri) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
    }
}
