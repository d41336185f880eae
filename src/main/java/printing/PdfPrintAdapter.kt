/*
 * The print framework calls onLayout first and then onWrite. Layout describes one document named
 * after the file, with no page count set. Write streams the file's bytes, unchanged, into the
 * descriptor that the framework supplies.
 */
package printing

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

/** Hands a finished PDF file to the print framework as it is. */
class PdfPrintAdapter(private val file: File) : PrintDocumentAdapter() {

    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        // A cancelled layout has to be reported through onLayoutCancelled alone, so the method
        // returns before it builds any document info.
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        val info = PrintDocumentInfo.Builder(file.name)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // The flag tells the framework whether the layout changed. It is true whenever the
        // attributes differ, which includes the first layout, where oldAttributes is null.
        callback.onLayoutFinished(info, oldAttributes != newAttributes)
    }

    override fun onWrite(
        pages: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback,
    ) {
        try {
            file.inputStream().use { input ->
                FileOutputStream(destination.fileDescriptor).use { input.copyTo(it) }
            }
            // The whole file is copied whatever pages were asked for, so every page is reported as
            // written.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            // Any failure to open, read or write, such as a missing file, is reported with the
            // exception's message, which may be null.
            callback.onWriteFailed(e.message)
        }
    }
}
