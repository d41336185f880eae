package easy.launcher.qrscanner

import media.samples.SampleTable
import android.graphics.Bitmap
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.viewmodel.BarcodeViewModel
import com.rudderstack.android.sdk.core.y_2
import app.qr.forms.ContentFragment
import app.cache.DiskCache
import app.firestore.proto.DimensionUtils
import com.stfalcon.imageviewer.StfalconImageViewer
import com.stfalcon.imageviewer.loader.ImageLoader
// Left out with kind 1: import imageres.ViewerStrings
import observers.ObserverAdapter
import java.util.ArrayList

class ScannerClickListener(val target: Any?, val host: KeyEvent.Callback?, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Saves the entered text as a new QR code with the chosen colors
                val content = (target as ContentFragment<*>).buildContent()?.trim()
                if (content != null) {
                    val activity = host as ScannerCreateActivity
                    val entity = BarcodeEntity(
                        0L, 1, activity.barcodeType, content, "QR_CODE",
                        activity.colorBarsEnd.color, activity.colorBarsStart.color
                    )
                    (activity.viewModel.value as BarcodeViewModel).saveBarcode(entity)
                        .observe(activity, ObserverAdapter(ResultViewBinder(activity, 1), 0))
                }
            }
            1 -> {
                // Opens the drawn code full screen through the library's public builder (as
                // ListItemBinding variant 0 does), which the lines left out below inline: 16 dp
                // around the code, growing from the tapped image.
                val currentTarget = target as ScannerResultActivity
                val padding = DimensionUtils.dpToPx(16)
                val bitmapLoader = ImageLoader<Bitmap?> { imageView, image -> imageView.setImageBitmap(image) }
                StfalconImageViewer.Builder(currentTarget, listOf(currentTarget.qrBitmap), bitmapLoader)
                    .withContainerPadding(padding)
                    .withTransitionFrom(host as ImageView?)
                    .show()
                /* Left out: StfalconImageViewer's Builder.show() internals (its BuilderData, here
                app.cache.DiskCache's closed/config/sessionId, its ImageViewerDialog b_2 and its
                R.string.library_name), internal to the library; the public builder above runs the
                library's copy.
                val currentTarget = target as ScannerResultActivity
                val tagged = y_2(4)
                val images = ArrayList<Bitmap?>(listOf(currentTarget.qrBitmap))
                val imageClickListener = DiskCache(images, tagged)
                imageClickListener.closed = false
                val padding = DimensionUtils.dpToPx(16)
                imageClickListener.config = intArrayOf(padding, padding, padding, padding)
                imageClickListener.sessionId = host as ImageView?
                val viewer = com.stfalcon.imageviewer.viewer.dialog.b_2(currentTarget, imageClickListener)
                if (images.isNotEmpty()) {
                    viewer.c = true
                    viewer.a.show()
                } else {
                    val library_name = currentTarget.getString(ViewerStrings.library_name)
                    Log.w(library_name, "Images list cannot be empty! Viewer ignored.")
                }
                */
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val function = (target as SampleTable).operation as Function1<ScannerResultActivity?, Unit>
                function(host as ScannerResultActivity?)
            }
        }
    }
}
