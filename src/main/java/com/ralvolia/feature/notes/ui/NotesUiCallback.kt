/*
 * Acts as a single-argument callback whose behaviour is chosen by classId, with activity and
 * argument supplying what each branch needs. Branch 0 applies a chosen sort order to the notes
 * list view model and clears the Boolean state passed as argument. Branch 1 adds two PDF export
 * buttons for a note to an alert dialog. Any other id handles the outcome of producing a PDF: it
 * reports the error, or it sends the file to the system print service. Each branch casts activity,
 * argument and value to fixed types, so a mismatched pairing throws ClassCastException.
 */
package com.ralvolia.feature.notes.ui

import android.net.Uri
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ui.listener.DialogClickListener
import app.notes.db.Note
import androidx.core.net.toFile
import printing.PdfPrintAdapter
import app.strings.StringIds
import timber.log.Timber
import app.util3.PositiveDialogListener
import app.util3.ToastUtils

class NotesUiCallback(
    @JvmField val activity: AppCompatActivity,
    @JvmField val argument: Any?,
    @JvmField val classId: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (classId) {
            0 -> {
                val sortBy = value as EetNotesListViewModel.SortBy
                val viewModel = EetNotesListActivity.viewModelOf(activity as EetNotesListActivity)
                viewModel.setSortBy(sortBy)
                (argument as MutableState<Boolean>).value = false
            }
            1 -> {
                val builder = value as MaterialAlertDialogBuilder
                val note = argument as Note
                val noteEditActivity = activity as EetNoteEditActivity
                val exportWithPdfCreator = PdfExportAction(noteEditActivity, note, 0)
                builder.setPositiveButton("PDF Creator", PositiveDialogListener(exportWithPdfCreator, 2))
                val exportWithPdfBox = PdfExportAction(noteEditActivity, note, 1)
                builder.setNegativeButton("PDF Box", DialogClickListener(exportWithPdfBox, 1))
            }
            else -> {
                val error = value as Throwable?
                val noteEditActivity = activity as EetNoteEditActivity
                // A null value means success, and argument must then be a file-scheme Uri, because
                // toFile rejects other schemes.
                if (error != null) {
                    Timber.e(error, "Failed to print PDF, " + error.message)
                    ToastUtils.showToast(noteEditActivity, StringIds.toast_an_error_occurred)
                } else {
                    // The page size is fixed at A4, and the print job is named after the current
                    // time in milliseconds.
                    val attributes = PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4).build()
                    val uri = argument as Uri
                    val file = uri.toFile()
                    (noteEditActivity.getSystemService("print") as PrintManager)
                        .print(System.currentTimeMillis().toString(), PdfPrintAdapter(file), attributes)
                }
            }
        }
    }
}
