package com.ralvolia.feature.notes.ui

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Looper
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintJobInfo
import android.print.PrintManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.notes.db.Note
import app.notes.db.NoteDaoProvider
import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper
import easy.launcher.LauncherApplication
import java.io.File
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testsupport.composeWindows
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil
import testsupport.initTestFirebase

/**
 * The note editor's menu, on the program's Koin, for a stored note opened as the list opens it:
 * Print asks for a method: PDFBox's PDF of the note, or the one that the PDF Creator screen writes
 * and hands back, reaches Android's print manager; Delete asks, then deletes the note and closes the editor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = LauncherApplication::class,
    shadows = [NoteEditorMenuTest.ShadowPrintManager::class, NoteEditorMenuTest.ShadowPdfDocument::class],
)
class NoteEditorMenuTest {
    /** Robolectric's device has no print service: the documents handed to the print manager are kept, each a queued job. */
    @Implements(PrintManager::class)
    class ShadowPrintManager {
        @Implementation
        fun print(printJobName: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob {
            printed += documentAdapter
            return ReflectionHelpers.callConstructor(
                PrintJob::class.java,
                ClassParameter.from(PrintJobInfo::class.java, ReflectionHelpers.callConstructor(PrintJobInfo::class.java)),
                ClassParameter.from(PrintManager::class.java, null),
            )
        }

        companion object {
            val printed = mutableListOf<PrintDocumentAdapter>()
        }
    }

    /**
     * Robolectric has no PDF engine behind Android's PdfDocument: pages are drawn on bitmaps and
     * the document is written as a PDF header with its page count.
     */
    @Implements(PdfDocument::class)
    class ShadowPdfDocument {
        private var pages = 0

        @Implementation
        fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
            pages++
            val canvas = Canvas(Bitmap.createBitmap(pageInfo.pageWidth, pageInfo.pageHeight, Bitmap.Config.ARGB_8888))
            return ReflectionHelpers.callConstructor(
                PdfDocument.Page::class.java,
                ClassParameter.from(Canvas::class.java, canvas),
                ClassParameter.from(PdfDocument.PageInfo::class.java, pageInfo),
            )
        }

        @Implementation
        fun finishPage(page: PdfDocument.Page) {}

        @Implementation
        fun writeTo(out: OutputStream) {
            out.write("%PDF-1.4\n% pages: $pages\n%%EOF\n".toByteArray())
        }

        @Implementation
        fun close() {}
    }

    @Before
    fun setUp() {
        freshUiDispatcher()
        // The screens log their views and events through the program's Firebase analytics.
        initTestFirebase(ApplicationProvider.getApplicationContext())
        ShadowPrintManager.printed.clear()
    }

    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    private lateinit var editor: EetNoteEditActivity

    /** Whether this node or one under it shows [text], as a text or a field's value. */
    private fun SemanticsNode.has(text: String): Boolean =
        findText(text) != null || config.getOrNull(SemanticsProperties.EditableText)?.text == text || children.any { it.has(text) }

    private fun SemanticsNode.click(match: (SemanticsNode) -> Boolean) {
        find(this) { it.config.getOrNull(SemanticsActions.OnClick) != null && match(it) }!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Opens a stored note in the editor as the list opens it, and chooses [item] in its menu. */
    private fun chooseInMenu(item: String, title: String = "Shopping") {
        // The menu's popup asks for a frame on each frame; these come 16 ms apart as the clock moves, so the looper can idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        runBlocking { EetNotesListViewModel(dao()).insert(Note(5, title, "milk\neggs", false, 100, 100)) }
        val intent = Intent(ApplicationProvider.getApplicationContext(), EetNoteEditActivity::class.java).putExtra("note_id", 5L)
        editor = Robolectric.buildActivity(EetNoteEditActivity::class.java, intent).setup().get()
        fun root() = findRoot(editor.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        idleFramesUntil(5_000, listOf(editor.window.decorView)) { editor.viewModel.uiState.value?.id == 5L && root().has(title) }
        root().click { node -> find(node) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More") == true } != null }
        idleFramesUntil(5_000) { composeWindows().any { it.has(item) } }
        composeWindows().first { it.has(item) }.click { it.has(item) }
    }

    private fun dao() = GlobalContext.get().get<NoteDaoProvider>()

    /** Chooses Print in the editor's menu; returns the method dialog. */
    private fun printDialog(title: String = "Shopping"): AlertDialog {
        chooseInMenu("Print", title)
        idleFramesUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The file of the one document handed to the print manager (the notes' PdfPrintAdapter keeps it). */
    private fun printedFile(): File {
        val adapter = ShadowPrintManager.printed.single()
        return adapter.javaClass.getDeclaredField("file").apply { isAccessible = true }.get(adapter) as File
    }

    @Test
    fun pdfBoxWritesTheNoteForThePrinter() {
        printDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFramesUntil(10_000) { ShadowPrintManager.printed.isNotEmpty() }
        val text = PDDocument.load(printedFile()).use { PDFTextStripper().getText(it) }
        assertEquals(listOf("Shopping", "milk", "eggs"), text.lines().filter { it.isNotBlank() }.map { it.trim() })
    }

    /** A title with a slash, such as a date, still names one file in the cache. */
    @Test
    fun pdfBoxWritesANoteWhoseTitleHasASlash() {
        printDialog("Shopping 1/2").getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idleFramesUntil(10_000) { ShadowPrintManager.printed.isNotEmpty() || ShadowToast.getLatestToast() != null }
        val text = PDDocument.load(printedFile()).use { PDFTextStripper().getText(it) }
        assertEquals("Shopping 1/2", text.lines().first { it.isNotBlank() }.trim())
    }

    /** The PDF Creator screen draws the note's pages into a file and hands it back; the editor prints that file. */
    @Test
    fun pdfCreatorWritesTheNoteForThePrinter() {
        printDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFramesUntil(5_000) { shadowOf(editor).peekNextStartedActivityForResult() != null }
        val started = shadowOf(editor).nextStartedActivityForResult.intent
        assertEquals("milk\neggs", started.getStringExtra("content"))
        val creator = Robolectric.buildActivity(NotePdfCreatorActivity::class.java, started).setup().get()
        idleFramesUntil(5_000) { creator.isFinishing }
        val result = shadowOf(creator)
        assertEquals("Shopping.pdf", result.resultIntent.data!!.lastPathSegment)
        shadowOf(editor).receiveResult(started, result.resultCode, result.resultIntent)
        idleFramesUntil(5_000) { ShadowPrintManager.printed.isNotEmpty() }
        assertEquals("%PDF-1.4\n% pages: 1\n%%EOF\n", printedFile().readText())
    }

    @Test
    fun deleteAsksThenDeletesTheNoteAndClosesTheEditor() {
        chooseInMenu("Delete")
        idleFramesUntil(5_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        fun root() = findRoot(dialog)!!.semanticsOwner.unmergedRootSemanticsNode
        idleFramesUntil(5_000, listOf(dialog)) { root().has("Delete this note?") }
        root().click { it.has("Delete") }
        idleFramesUntil(5_000) { editor.isFinishing && runBlocking(Dispatchers.IO) { dao().getAllNotes().first() }.isEmpty() }
    }
}
