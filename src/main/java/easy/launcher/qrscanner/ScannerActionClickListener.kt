/*
 * Handles taps on a button shared by two screens, chosen by the mode given at construction. Mode 0
 * opens a color dialog on the create screen, and any other mode saves the drawn code image on the
 * result screen. The activity is cast to the screen type for that mode, so a mismatch throws a
 * ClassCastException.
 */
package easy.launcher.qrscanner

import android.Manifest
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import qrscanner.colors.CreateColorsDialog
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import easy.launcher.data.mru.MruFunctionDispatcher
import app.firestore.proto.DimensionUtils
import livedata.observeWithLifecycle
import app.util3.ToastUtils
import java.util.Date

class ScannerActionClickListener(val activity: AppCompatActivity, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // Creator
                val currentActivity = activity as ScannerCreateActivity
                // Hides the keyboard before the dialog opens.
                ToastUtils.getInputMethodManager(currentActivity).hideSoftInputFromWindow(v?.windowToken, 0)
                val colorBarsStart = currentActivity.colorBarsStart
                val colorBarsEnd = currentActivity.colorBarsEnd
                val colorsChangedListener = CreateActivityHolder(currentActivity)

                // The dialog starts from the screen's current start and end bars as background and
                // foreground colors, and reports picks through CreateActivityHolder.
                val dialog = CreateColorsDialog()
                dialog.backgroundColorState = colorBarsStart
                dialog.foregroundColorState = colorBarsEnd
                dialog.colorPicker = colorsChangedListener
                dialog.show(currentActivity.getSupportFragmentManager(), null)
            }
            else -> { // Result
                val currentActivity = activity as ScannerResultActivity
                // Throws if the result screen has no drawn bitmap yet.
                val bitmap = currentActivity.qrBitmap!!

                // Before Android 10, saving to shared storage needs the storage permission
                if (Build.VERSION.SDK_INT < 29 && !ToastUtils.hasPermission(currentActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Nothing is saved on this tap; saving depends on the permission result.
                    currentActivity.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    DimensionUtils.getAnalytics(currentActivity).logEventWith("permission_prompted", MruFunctionDispatcher(4))
                } else {
                    val viewModel = currentActivity.viewModel
                    // The image is tagged with the entity's creation time and format, and
                    // ScannerSaveResultObserver in mode 1 handles the outcome while the screen's
                    // lifecycle allows.
                    viewModel.saveBarcodeBitmap(
                        currentActivity,
                        bitmap,
                        Date(currentActivity.barcodeEntity.createdAt),
                        currentActivity.barcodeEntity.format
                    ).observeWithLifecycle(currentActivity, ScannerSaveResultObserver(currentActivity, 1))
                }
            }
        }
    }
}
