package com.ralvolia.feature.notes.ui

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.notes.db.Note
import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDFont
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.ActivityLauncher

/**
 * Exports the note: [kind] 0 through NotePdfCreatorActivity ("PDF Creator"), 1 written with PDFBox
 * ("PDF Box"); both end in the print dialog. Any other kind shares the note's text.
 */
class PdfExportAction(
    private val activity: EetNoteEditActivity,
    private val note: Note,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> activity.resultLauncher.launch(
                ActivityLauncher.createIntent(NotePdfCreatorActivity::class, activity, null, MacAddressCollector(note, 0))
            )
            1 -> {
                val file = File(activity.cacheDir, note.title.ifBlank { "note" }.replace(' ', '_').replace('/', '_') + ".pdf")
                val onWritten = NotesUiCallback(activity, Uri.fromFile(file), 2)
                activity.lifecycleScope.launch {
                    val error = withContext(Dispatchers.IO) { runCatching { writePdf(file) }.exceptionOrNull() }
                    onWritten.invoke(error)
                }
            }
            else -> {
                val send = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, note.title)
                    .putExtra(Intent.EXTRA_TEXT, note.content)
                activity.startActivity(Intent.createChooser(send, note.title))
            }
        }
    }

    /** The title, then one text line a content line, on as many A4 pages as they fill. */
    private fun writePdf(file: File) {
        PDFBoxResourceLoader.init(activity.applicationContext)
        PDDocument().use { document ->
            val margin = 48f
            val leading = 20f
            var stream: PDPageContentStream? = null
            var y = 0f
            // Helvetica holds only the WinAnsi letters; a line with others is set in Liberation
            // Sans, which PDFBox ships and which has Helvetica's widths. Tabs become spaces, carriage
            // returns and what neither font holds (emoji) are left out.
            val unicode by lazy {
                PDType0Font.load(document, PDFBoxResourceLoader.getStream("com/tom_roush/pdfbox/resources/ttf/LiberationSans-Regular.ttf"))
            }
            fun encodes(font: PDFont, text: String) = runCatching { font.encode(text) }.isSuccess
            fun line(text: String, font: PDType1Font, size: Float) {
                if (stream == null || y < margin) {
                    stream?.apply { endText(); close() }
                    val page = PDPage(PDRectangle.A4).also { document.addPage(it) }
                    y = page.mediaBox.height - margin
                    stream = PDPageContentStream(document, page).apply {
                        beginText()
                        newLineAtOffset(margin, y)
                    }
                } else {
                    stream!!.newLineAtOffset(0f, -leading)
                    y -= leading
                }
                val chars = text.replace('\t', ' ').replace("\r", "").codePoints().toArray().map { String(Character.toChars(it)) }
                val face = if (chars.all { encodes(font, it) }) font else unicode
                stream!!.setFont(face, size)
                stream!!.showText(chars.filter { encodes(face, it) }.joinToString(""))
            }
            line(note.title, PDType1Font.HELVETICA_BOLD, 18f)
            note.content.split('\n').forEach { line(it, PDType1Font.HELVETICA, 12f) }
            stream!!.apply { endText(); close() }
            document.save(file)
        }
    }
}
