package easy.launcher.qrscanner.fragment.main

import android.content.Intent
import android.view.View
import app.util3.performHapticTick

class ScannerClickListener(private val fragment: ScannerScanFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(it: View) {
        when(kind) {
            // Kind 0 opens an image picker limited to image MIME types.
            0 -> {
                performHapticTick(it)
                fragment.activityLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" })
            }
            else -> {
                performHapticTick(it)
                fragment.requestPermissions()
            }
        }
    }
}
