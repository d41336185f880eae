/*
 * Pairs one barcode type with whether the user may pick it.
 */
package easy.launcher.qrscanner.fragment.main

import com.ralvolia.core.barcode.data.BarcodeType

data class BarcodeTypeOption(val type: BarcodeType, val isUnlocked: Boolean)
