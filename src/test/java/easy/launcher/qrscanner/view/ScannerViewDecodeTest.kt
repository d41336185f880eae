package easy.launcher.qrscanner.view

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.NotFoundException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The scan of a picture (the scan screen's "choose image") that holds no code: the decode throws
 * NotFoundException, which the scan tab turns into its toast. A picture with a code is read
 * through the scan tab in ScannerMainActivityTest.
 */
@RunWith(RobolectricTestRunner::class)
class ScannerViewDecodeTest {

    @Test(expected = NotFoundException::class)
    fun aPictureWithNoCodeThrowsNotFound() {
        val size = 240
        val blank = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply {
            setPixels(IntArray(size * size) { Color.WHITE }, 0, size, 0, 0, size, size)
        }
        ScannerView.decodeBitmap(blank)
    }
}
