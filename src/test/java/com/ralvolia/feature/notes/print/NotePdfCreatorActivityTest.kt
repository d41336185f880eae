package com.ralvolia.feature.notes.print

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.notes.print.pdfcreator.NotePdfCreatorActivity
import java.io.File
import java.io.OutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NotePdfCreatorActivityTest.ShadowPdfDocument::class])
class NotePdfCreatorActivityTest {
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

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun setUp() {
        // The screen view that the activity logs on resume goes through Koin's app context to
        // Firebase, both set up by the app's start.
        startTestApp(context)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun printsTheNoteToAPdfFileAndReturnsIt() {
        val intent = Intent(context, NotePdfCreatorActivity::class.java)
            .putExtra("title", "My note")
            .putExtra("content", "first line\nsecond line")
        ActivityScenario.launchActivityForResult<NotePdfCreatorActivity>(intent).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            val result = scenario.result
            assertEquals(Activity.RESULT_OK, result.resultCode)
            val file = File(result.resultData.data!!.path!!)
            assertEquals("My_note.pdf", file.name)
            assertTrue(file.readText().startsWith("%PDF-1.4\n% pages: 1\n"))
        }
    }
}
