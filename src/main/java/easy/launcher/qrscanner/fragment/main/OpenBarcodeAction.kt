/*
 * Opens ScannerResultActivity for one barcode id. Kind 2 falls to BarcodeIdBundleSetter's else
 * branch, which writes the same barcode_id extra.
 */
package easy.launcher.qrscanner.fragment.main

import easy.launcher.qrscanner.ScannerResultActivity
import navigation.ActivityLauncher

class OpenBarcodeAction(
    private val fragment: ScannerScanFragment, private val barcodeId: Long
) : () -> Unit {
    override fun invoke() {
        ActivityLauncher.launch(
            ScannerResultActivity::class,
            fragment.requireActivity(),
            BarcodeIdBundleSetter(barcodeId, 2),
        )
    }
}
