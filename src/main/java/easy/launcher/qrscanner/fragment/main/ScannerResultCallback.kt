/*
 * Routes the scan fragment's results into one save path. barcodeResult turns a decoded barcode
 * into a BarcodeEntity and saves it through fragment.vm. onActivityResult reads a permission map
 * when kind is 1 and an image-pick result for any other kind. A granted camera permission starts a
 * single camera decode that reports to fragment.resultCallback. A picked image is decoded to a
 * bitmap, scanned and passed to that same callback, so camera and gallery scans are stored the
 * same way.
 */
package easy.launcher.qrscanner.fragment.main

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.transition.TransitionManager
import app.contact.BarcodeParser
import app.ui.binding2.ObserverFunctionWrapper
import app.resources14.StringResources
import app.util.AppUtils
import app.util3.ToastUtils
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.notifications.work.WorkEventLambda
import com.google.zxing.NotFoundException
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import easy.launcher.news.ui.HourlyWeatherCollector
import easy.launcher.qrscanner.view.ScannerView
import timber.log.Timber

class ScannerResultCallback(private val fragment: ScannerScanFragment, val kind: Int) : ActivityResultCallback<Any>, BarcodeCallback {

    override fun barcodeResult(barcodeResult: BarcodeResult) {
        Timber.d("barcodeResult: $barcodeResult")
        val result = barcodeResult.result
        val value = result.text
        // The barcode format's enum name, e.g. QR_CODE, is stored as the category and also given
        // to BarcodeParser, whose type goes into the entity.
        val category = result.barcodeFormat.name
        val parsedBarcode = BarcodeParser(value, category)
        val barcodeEntity = BarcodeEntity(
            0L,
            0,
            parsedBarcode.type,
            value,
            category,
            -16777216,
            -1
        )
        // Observation is tied to the fragment's lifecycle, and the parsed barcode is handed to the
        // observer wrapper.
        fragment.vm.saveBarcode(barcodeEntity).observe(
            fragment,
            ObserverFunctionWrapper(HourlyWeatherCollector(5, fragment, parsedBarcode))
        )
    }

    override fun onActivityResult(it: Any) {
        when (kind) {
            1 -> {
                // Only the Map type is checked at runtime, so kind 1 must be paired with a
                // launcher that returns permission names mapped to grant flags.
                it as Map<String, Boolean>
                Timber.d("requestPermissionsResult: $it")
                // Each permission is logged separately; for example, CAMERA=false plus one granted
                // entry logs one permission_denied and one permission_granted event.
                it.entries.forEach { entry ->
                    val permission = entry.key
                    val result = entry.value
                    Analytics.instance.logEvent(
                        if (result) "permission_granted"
                        else "permission_denied", WorkEventLambda(permission, 5)
                    )
                }

                // A missing CAMERA key counts as denied, because the comparison is with true.
                if (it[android.Manifest.permission.CAMERA] == true) {
                    fragment.hideNativeAd()
                    fragment.binding?.barcodeScanner?.torchButton?.isEnabled = true
                    // decodeSingle delivers only the first decoded barcode to resultCallback, and
                    // resume then starts the preview.
                    fragment.binding?.barcodeScanner?.decodeSingle(fragment.resultCallback)
                    fragment.binding?.barcodeScanner?.barcodeView?.resume()
                } else {
                    // The visibility check stops the transition from starting again when the card
                    // is already shown.
                    if (fragment.binding?.permissionCard?.visibility != View.VISIBLE) {
                        TransitionManager.beginDelayedTransition(fragment.binding?.root as ViewGroup, null)
                        fragment.binding?.permissionCard?.setVisibility(View.VISIBLE)
                    }
                    // A denial reported less than 300 ms after fragment.permissionRequestTime
                    // opens this app's details settings screen. For example, a request at 1000
                    // answered at 1200 gives 200 < 300; slower answers only show the card.
                    if ((System.currentTimeMillis() - fragment.permissionRequestTime) < 300L) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                        }
                        AppUtils.prepareIntent(intent)
                        fragment.startActivity(intent)
                    }
                }
            }

            else -> {
                it as ActivityResult
                Timber.d("chooseImageResult: $it")
                // A cancelled pick, or a result with no data URI, does nothing.
                if (it.resultCode == Activity.RESULT_OK) {
                    val imageUri = it.data?.data
                    if (imageUri != null) {
                        // A null stream or an undecodable image gives a null bitmap and ends
                        // silently with no toast.
                        // A file that cannot be opened or read shows the generic error toast.
                        runCatching {
                            fragment.requireActivity().contentResolver.openInputStream(imageUri)
                                ?.use { inputStream ->
                                    BitmapFactory.decodeStream(inputStream)
                                }
                        }.onFailure {
                            ToastUtils.showToast(
                                fragment.requireActivity(),
                                StringResources.toast_an_error_occurred
                            )
                        }.getOrNull()
                            ?.also { bitmap ->
                                runCatching {
                                    // Decoding runs only while the binding and its scanner view
                                    // exist. A NotFoundException thrown here shows the no-barcodes
                                    // toast, and any other error shows the generic one.
                                    fragment.binding?.barcodeScanner?.let {
                                        // A null result from decodeBitmap ends without a toast. A
                                        // found barcode is wrapped with no source image and sent
                                        // through resultCallback like a camera scan.
                                        ScannerView.decodeBitmap(bitmap)
                                            ?.also { barcode ->
                                                fragment.resultCallback.barcodeResult(BarcodeResult(barcode, null))
                                            }
                                    }
                                }.onFailure { error ->
                                    when (error) {
                                        is NotFoundException -> ToastUtils.showToast(
                                            fragment.requireActivity(),
                                            StringResources.scanner_toast_no_barcodes_found
                                        )

                                        else -> ToastUtils.showToast(
                                            fragment.requireActivity(),
                                            StringResources.toast_an_error_occurred
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        }
    }
}
