/*
 * A titled set of barcode-type options, rebuilt on each premium-state emission.
 */
package easy.launcher.qrscanner.fragment.main

data class BarcodeTypeGroup(
    val title: String,
    val options: List<BarcodeTypeOption>,
)
