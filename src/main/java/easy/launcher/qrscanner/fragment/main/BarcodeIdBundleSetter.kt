package easy.launcher.qrscanner.fragment.main

import android.os.Bundle

// Every kind writes the same extra; kind only tells the call sites apart
class BarcodeIdBundleSetter(private val barcodeId: Long, private val kind: Int) : (Bundle) -> Unit {
    /**
     * Overwrites any earlier "barcode_id" value in the bundle, stored as a Long.
     */
    override fun invoke(bundle: Bundle): Unit = when (kind) {
        0 -> bundle.putLong(
            "barcode_id",
            barcodeId,
        )
        else -> bundle.putLong(
            "barcode_id",
            barcodeId,
        )
    }
}
