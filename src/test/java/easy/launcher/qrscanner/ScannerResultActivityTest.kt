package easy.launcher.qrscanner

import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.allViews
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import easy.launcher.LauncherApplication
import kotlinx.coroutines.runBlocking
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import app.resources14.ViewIds
import easy.launcher.qrscanner.view.ContentTextLayout
import qrscanner.R
import testsupport.PHONE
import testsupport.tapAtItsPlace

/**
 * The result screen, started as the scanner starts it: with the barcode_id of a code saved in the
 * program's barcode repository (the launcher's Koin declares it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ScannerResultActivityTest {

    /** The screens that the test opened, destroyed after it. */
    private val opened = mutableListOf<ActivityController<ScannerResultActivity>>()

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        stopKoin()
    }

    /** Saves [type] [content] through the program's repository; the intent that opens its result screen. */
    private fun saved(type: BarcodeType, content: String): Intent {
        val repository = GlobalContext.get().get<BarcodeRepository>()
        val id = runBlocking { repository.insert(BarcodeEntity(0L, 0, type, content, "QR_CODE", -16777216, -1)) }
        return Intent(ApplicationProvider.getApplicationContext(), ScannerResultActivity::class.java)
            .putExtra("barcode_id", id)
    }

    /** Idles the main looper until [activity] has built its result fields. */
    private fun waitForTheFields(activity: ScannerResultActivity) {
        // The entity is read and the code drawn off the main thread; the screen is built back on it.
        val end = System.currentTimeMillis() + 10_000
        while ((activity.findViewById<ViewGroup>(R.id.scan_text_frame)?.childCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /** Saves [type] [content] through the program's repository and opens its result screen. */
    private fun show(type: BarcodeType, content: String): ScannerResultActivity {
        val intent = saved(type, content)
        val activity = Robolectric.buildActivity(ScannerResultActivity::class.java, intent).setup().also { opened += it }.get()
        waitForTheFields(activity)
        assertEquals(intent.getLongExtra("barcode_id", -1L), activity.barcodeEntity.id)
        return activity
    }

    /**
     * The code can be read and drawn before the window's first frame (a device draws that frame at
     * its next vsync after the screen resumes): the fields' binding then makes its first pass while
     * its root is out of any window and waits for the root's attach; when the window shows, the
     * pass finds its binding by the root's tag and runs.
     */
    @Test
    fun aCodeDrawnBeforeTheWindowsFirstFrameShowsItsFieldsWhenTheWindowShows() {
        val screen = Robolectric.buildActivity(ScannerResultActivity::class.java, saved(BarcodeType.GEO, "geo:48.85,2.35"))
            .create().start().postCreate(null).resume().also { opened += it }
        val result = screen.get()
        waitForTheFields(result)
        // The binding's first pass, a frame after the fields were built.
        shadowOf(Looper.getMainLooper()).idle()
        val fields = result.findViewById<ViewGroup>(R.id.scan_text_frame)!!.getChildAt(0)
        assertFalse(fields.isAttachedToWindow)

        screen.visible().topActivityResumed(true)

        assertTrue(fields.isAttachedToWindow)
        assertFalse(DataBindingUtil.getBinding<ViewDataBinding>(fields)!!.hasPendingBindings())
        assertEquals("48.85", result.field(ViewIds.lat_text))
    }

    /**
     * A screen that leaves before its code is read (its state saved while the read is still under
     * way) keeps the code's id for its return.
     */
    @Test
    fun aScreenSavedBeforeItsCodeIsReadKeepsTheCodesId() {
        val intent = saved(BarcodeType.TEXT, "Hello, world")
        val screen = Robolectric.buildActivity(ScannerResultActivity::class.java, intent).create().start().also { opened += it }
        val state = Bundle()

        screen.saveInstanceState(state)

        assertEquals(intent.getLongExtra("barcode_id", -1L), state.getLong("barcode_id"))
    }

    /** The text of the result field [id]. */
    private fun ScannerResultActivity.field(id: Int) = findViewById<ContentTextLayout>(id)?.text

    /** Taps the screen's action button and returns the intent it starts. */
    private fun ScannerResultActivity.action(): Intent {
        findViewById<View>(R.id.scan_result_action_view)!!.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun aSavedContactOpensAndShowsItsFields() {
        val fields = show(BarcodeType.CONTACT_INFO, "BEGIN:VCARD\nVERSION:3.0\nN:Doe;John\nFN:Doe, John\nEMAIL;TYPE=home:j@example.com\nEND:VCARD")
        assertEquals("John", fields.field(ViewIds.first_name_text))
        assertEquals("Doe", fields.field(ViewIds.last_name_text))
        assertEquals("j@example.com", fields.field(ViewIds.email_text))
        val add = fields.action()
        assertEquals(Intent.ACTION_INSERT, add.action)
        assertEquals("Doe, John", add.getStringExtra(ContactsContract.Intents.Insert.NAME))
    }

    @Test
    fun aSavedPlaceShowsItsPointAndOpensItInMaps() {
        val place = show(BarcodeType.GEO, "geo:48.85,2.35")
        assertEquals("48.85", place.field(ViewIds.lat_text))
        assertEquals("2.35", place.field(ViewIds.lon_text))
        assertEquals(Uri.parse("geo:48.85,2.35"), place.action().data)
    }

    /**
     * A saved SMS code's action opens a message to its number with its text as the draft. (The
     * parser's geo region reads every code and splits it at a comma, so the message holds one.)
     */
    @Test
    fun aSavedSmsCodesActionWritesItsMessageToItsNumber() {
        val send = show(BarcodeType.SMS, "SMSTO:+15550100:See you, Jane").action()
        assertEquals(Intent.ACTION_SENDTO, send.action)
        assertEquals(Uri.parse("smsto:+15550100"), send.data)
        assertEquals("See you, Jane", send.getStringExtra("sms_body"))
    }

    /** The device's pictures collection: it takes each image's entry under the next id. */
    class PicturesProvider : ContentProvider() {
        val inserted = mutableListOf<Uri>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, inserted.size + 1L).also { inserted += it }
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, columns: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    /**
     * The result's menu: Share saves the drawn code as a picture and sends it with the code's text;
     * Copy puts the code's text on the clipboard and says so.
     */
    @Test
    fun theMenuSharesTheCodesPictureWithItsTextAndCopiesItsText() {
        Robolectric.setupContentProvider(PicturesProvider::class.java, MediaStore.AUTHORITY)
        val image = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver).registerOutputStream(image, ByteArrayOutputStream())
        val result = show(BarcodeType.TEXT, "Hello, world")

        shadowOf(result).clickMenuItem(R.id.item_share)
        var send: Intent? = null
        val end = System.currentTimeMillis() + 10_000
        while (send == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            send = shadowOf(result).nextStartedActivity
            Thread.sleep(5)
        }
        assertEquals(Intent.ACTION_SEND, send!!.action)
        assertEquals(image, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        assertEquals("Hello, world", send.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(result).clickMenuItem(R.id.item_copy)
        assertEquals("Hello, world", result.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A long press on the drawn code saves it as a JPEG in the pictures collection; the "Saved to
     * gallery" dialog's Open offers the saved image to the apps that view images.
     */
    @Test
    fun aLongPressedCodeIsSavedToTheGalleryAndItsDialogOpensIt() {
        val pictures = Robolectric.setupContentProvider(PicturesProvider::class.java, MediaStore.AUTHORITY)
        val image = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), 1)
        val bytes = ByteArrayOutputStream()
        shadowOf(ApplicationProvider.getApplicationContext<Context>().contentResolver).registerOutputStream(image, bytes)
        val result = show(BarcodeType.TEXT, "Hello, world")
        result.findViewById<ImageView>(R.id.image)!!.performLongClick()
        val end = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Saved to gallery", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(listOf(image), pictures.inserted)
        assertEquals(listOf(0xFF, 0xD8), bytes.toByteArray().take(2).map { it.toInt() and 0xFF })
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val chooser = shadowOf(result).nextStartedActivity
        assertEquals("Open with", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val open = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(image, open.data)
        assertEquals("image/*", open.type)
    }

    /** On a phone, a tap on the drawn code opens it large in a full-screen viewer. */
    @Test
    @Config(qualifiers = PHONE)
    fun onAPhoneATappedCodeOpensLargeInAViewer() {
        val result = show(BarcodeType.TEXT, "Hello, world")
        val code = result.findViewById<ImageView>(R.id.image)!!
        code.tapAtItsPlace()
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = ShadowDialog.getLatestDialog()!!
        val large = viewer.window!!.decorView.allViews.filterIsInstance<ImageView>().single()
        assertSame(result.qrBitmap, (large.drawable as BitmapDrawable).bitmap)
        assertTrue("${large.width} > ${code.width}", large.width > code.width)
        viewer.dismiss()
    }
}
