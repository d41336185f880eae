package easy.launcher.qrscanner.view

import android.graphics.Bitmap
import android.graphics.Color
import app.contact.BarcodeParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.NotFoundException
import com.google.zxing.qrcode.QRCodeWriter
import com.ralvolia.core.barcode.data.BarcodeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scan of a picture (the scan screen's "choose image"): the camera is a device, so the test
 * draws the code itself and the scanner decodes it, then parses what it read.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerViewDecodeTest {

    private fun picture(text: String?): Bitmap {
        val size = 240
        val matrix = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val pixels = IntArray(size * size) { i ->
            if (matrix != null && matrix[i % size, i / size]) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, size, 0, 0, size, size)
        }
    }

    @Test
    fun aPictureOfACodeIsReadAndParsed() {
        val result = ScannerView.decodeBitmap(picture("https://example.com/a,b"))

        assertEquals(BarcodeFormat.QR_CODE, result.barcodeFormat)
        assertEquals(BarcodeType.URL, BarcodeParser(result.text, result.barcodeFormat.name).type)
    }

    @Test(expected = NotFoundException::class)
    fun aPictureWithNoCodeThrowsNotFound() {
        ScannerView.decodeBitmap(picture(null))
    }
}
