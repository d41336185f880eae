package feedback

import android.view.View
import easy.launcher.DrawableIds
import qrscanner.databinding.ScannerFragmentBinding

/**
 * A click on a view of a bound screen; [kind] picks what it does (kind 21: the QR scanner's torch
 * button, ScannerScanFragment).
 */
class TorchClickListener(
    private val binding: Any,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            21 -> {
                // Switches the torch over and shows the icon of its new state, as the fragment's
                // onPause does when it turns the torch off.
                val scanner = (binding as ScannerFragmentBinding).barcodeScanner
                scanner.torchOn = !scanner.torchOn
                scanner.barcodeView?.setTorch(scanner.torchOn)
                scanner.torchButtonIcon.setImageResource(
                    if (scanner.torchOn) DrawableIds.qr_ic_baseline_flash_on_24 else DrawableIds.qr_ic_baseline_flash_off_24
                )
            }
        }
    }
}
