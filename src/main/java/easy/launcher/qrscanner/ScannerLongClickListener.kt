/*
 * Handles long presses for two screens by mode. Mode 0 on the main screen turns on the premium
 * override and confirms it with a toast, and any other mode saves the code image on the result
 * screen.
 */
package easy.launcher.qrscanner

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ralvolia.core.iap.ui.PremiumActivity
import app.resources14.StringResources
import app.util3.ToastUtils

class ScannerLongClickListener(val activity: AppCompatActivity, val mode: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        when (mode) {
            0 -> {
                val currentActivity = activity as ScannerMainActivity
                PremiumActivity.enablePremiumOverride()
                val toast_premium_enabled = StringResources.toast_premium_enabled
                val message = currentActivity.getString(toast_premium_enabled)
                ToastUtils.showToastText(currentActivity, message)
            }
            else -> {
                val currentActivity = activity as ScannerResultActivity
                currentActivity.saveImage()
            }
        }
        // Always reports the long press as consumed, so no regular click follows it.
        return true
    }
}
