/*
 * Barcode scanning view built on DecoratedBarcodeView from ZXing Android Embedded. decodeBitmap
 * decodes a still image: it copies the bitmap's ARGB pixels into an RGBLuminanceSource, binarizes
 * it with HybridBinarizer and runs MultiFormatReader over the result. It throws NotFoundException
 * when no code is found. onFinishInflate binds the torch and choose buttons from the inflated
 * children, so those lateinit fields are usable only after inflation. startDecoding starts camera
 * decoding through decodeSingle.
 */
package easy.launcher.qrscanner.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.resources14.ViewIds
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class ScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DecoratedBarcodeView(context, attrs) {
    companion object {
        @Throws(NotFoundException::class)
        fun decodeBitmap(bitmap: Bitmap): Result {
            val width = bitmap.width
            val height = bitmap.height
            // The array holds one Int per pixel, so a 4000 by 3000 bitmap needs 12,000,000
            // entries, about 48 MB.
            val pixels = IntArray(bitmap.width * bitmap.height)
            // The stride equals the width and the offset is 0, so rows are packed back to back,
            // which is the layout RGBLuminanceSource expects.
            bitmap.getPixels(
                pixels,
                0,
                bitmap.width,
                0,
                0,
                bitmap.width,
                bitmap.height
            )
            val source = RGBLuminanceSource(width, height, pixels)
            val binarizer = HybridBinarizer(source)
            val binaryBitmap = BinaryBitmap(binarizer)
            // A new reader with default hints is created on every call, so calls share no decoder
            // state.
            return MultiFormatReader().decode(binaryBitmap)
        }
    }

    /**
     * Reading these fields before onFinishInflate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var torchButton: View
    lateinit var chooseButton: View
    lateinit var torchButtonIcon: ImageView
    var torchOn = false

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The !! makes inflation fail if the inflated content lacks either torch view or the
        // choose button.
        torchButton = findViewById<View>(ViewIds.torch_button)!!
        torchButtonIcon = findViewById<ImageView>(ViewIds.torch_button_icon)!!
        chooseButton = findViewById<View>(ViewIds.choose_button)!!
        findViewById<ImageView>(ViewIds.choose_button_icon)
    }

    /** Decodes one code from the camera preview and hands it to [callback]. */
    fun startDecoding(callback: BarcodeCallback) = decodeSingle(callback)
}
