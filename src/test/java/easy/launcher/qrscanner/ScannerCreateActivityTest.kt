package easy.launcher.qrscanner

import android.content.Intent
import android.text.format.DateFormat
import android.view.View
import androidx.core.view.allViews
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import androidx.test.core.app.ApplicationProvider
import app.qr.forms.BarcodeFragment
import app.qr.forms.ContactFragment
import app.qr.forms.EventFragment
import app.qr.forms.UrlFragment
import app.resources14.ViewIds
import com.ralvolia.core.barcode.data.BarcodeEntity
import com.ralvolia.core.barcode.data.BarcodeRepository
import com.ralvolia.core.barcode.data.BarcodeType
import com.ralvolia.core.iap.ui.PremiumBottomSheetDialog
import easy.launcher.qrscanner.view.ColorBarsViewGroup
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import qrscanner.colors.CreateColorsDialog
import testsupport.idleMainUntil
import easy.launcher.LauncherApplication
import easy.launcher.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.initTestFirebase

/**
 * The create screen, started as the scanner's create tab starts it (the chosen option's type in
 * its "type" extra), on the program's Koin: the contact type opens the contact form under the
 * type's title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LauncherApplication::class)
class ScannerCreateActivityTest {

    @Before
    fun firebase() = initTestFirebase(ApplicationProvider.getApplicationContext())

    @After
    fun stop() {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        stopKoin()
    }

    /** The create screen as the create tab opens it for [type], once its form is shown. */
    private fun open(type: BarcodeType): ScannerCreateActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScannerCreateActivity::class.java)
            .putExtra("type", type)
        val activity = Robolectric.buildActivity(ScannerCreateActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun theContactTypeOpensTheContactForm() {
        val activity = open(BarcodeType.CONTACT_INFO)

        val form = activity.supportFragmentManager.findFragmentById(ViewIds.qr_scanner_container)
        assertTrue(form is ContactFragment)
        assertEquals(View.VISIBLE, (form as ContactFragment).binding.firstName.visibility)
        assertEquals("Contact", activity.supportActionBar!!.title)
        assertEquals(BarcodeType.CONTACT_INFO, activity.barcodeType)
    }

    /** Each form's fields read their labels, the words of the scanned code's result screen. */
    @Test
    fun eachFormsFieldsReadTheirLabels() {
        val forms = mapOf(
            BarcodeType.CONTACT_INFO to listOf("First name", "Last name", "Phone", "Work phone", "E-mail", "Work e-mail", "Address", "City", "Zip code", "State", "Country", "Company", "Title", "Website", "Birthday", "Notes"),
            BarcodeType.EMAIL to listOf("Recipient", "Subject", "Message"),
            BarcodeType.GEO to listOf("Latitude", "Longitude", "Location"),
            BarcodeType.TEXT to listOf("Text"),
            BarcodeType.URL to listOf("URL"),
        )
        for ((type, labels) in forms) {
            val form = open(type).supportFragmentManager.findFragmentById(ViewIds.qr_scanner_container)!!.requireView()
            assertEquals(labels, form.allViews.filter { it.id == ViewIds.label }.map { (it as TextView).text.toString() }.toList())
        }
    }

    /**
     * A code of a type created with the billing stand-in unpaid: applying colours asks for premium
     * and keeps black on white; Create saves the code as a created one and opens its result.
     */
    @Test
    fun colorsAskForPremiumAndACreatedCodeIsSavedAndShown() {
        val activity = open(BarcodeType.URL)
        // The banner reads as the scan tab's: its title, subtitles and icon.
        val banner = activity.binding.premiumBannerView
        assertEquals(listOf("Premium", "No ads", "All code types"), listOf(R.id.title, R.id.subtitle1, R.id.subtitle2).map { banner.findViewById<TextView>(it)!!.text.toString() })
        assertNotNull(banner.findViewById<ImageView>(R.id.icon)!!.drawable)

        activity.binding.premiumBannerView.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val colors = activity.supportFragmentManager.fragments.filterIsInstance<CreateColorsDialog>().single()
        colors.binding.applyButton.performClick()
        assertEquals(PremiumBottomSheetDialog::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(ColorBarsViewGroup.whiteState, activity.colorBarsStart)

        (activity.supportFragmentManager.findFragmentById(ViewIds.qr_scanner_container) as UrlFragment)
            .binding.urlInput.text = "example.com/menu"
        activity.binding.createButton.performClick()
        var result: Intent? = null
        idleMainUntil(10_000) { shadowOf(activity).nextStartedActivity?.also { result = it } != null }
        assertEquals(ScannerResultActivity::class.java.name, result!!.component!!.className)
        val saved = runBlocking { GlobalContext.get().get<BarcodeRepository>().findById(result!!.getLongExtra("barcode_id", -1)) }!!
        assertEquals(BarcodeEntity(saved.id, 1, BarcodeType.URL, "https://example.com/menu", "QR_CODE", null, -16777216, -1, saved.createdAt), saved)
        assertTrue(activity.isFinishing)
    }

    /**
     * A social type's form is the shared BarcodeFragment, which the screen hands its type in the
     * fragment's arguments: its inputs (WhatsApp's number and message) make the link saved as a
     * code of that type.
     */
    @Test
    fun aSocialTypesInputsMakeItsLinkAndTheCodeIsSaved() {
        val activity = open(BarcodeType.SOCIAL_WHATSAPP)

        val form = activity.supportFragmentManager.findFragmentById(ViewIds.qr_scanner_container) as BarcodeFragment
        assertEquals(BarcodeType.SOCIAL_WHATSAPP, form.barcodeType)
        form.scannedLayouts[0].text = "15550100"
        form.scannedLayouts[1].text = "hello"
        activity.binding.createButton.performClick()
        var result: Intent? = null
        idleMainUntil(10_000) { shadowOf(activity).nextStartedActivity?.also { result = it } != null }
        val saved = runBlocking { GlobalContext.get().get<BarcodeRepository>().findById(result!!.getLongExtra("barcode_id", -1)) }!!
        assertEquals(BarcodeType.SOCIAL_WHATSAPP, saved.type)
        assertEquals("https://wa.me/15550100?text=hello", saved.content)
    }

    /**
     * The event form's start date: a tap opens the calendar (ClickActionListener's date picker), a
     * day picked there and confirmed is the start the form keeps and shows.
     */
    @Test
    fun theEventsStartIsTheDayPickedInItsCalendar() {
        val activity = open(BarcodeType.CALENDAR_EVENT)
        val start = (activity.supportFragmentManager.findFragmentById(ViewIds.qr_scanner_container) as EventFragment).binding.location

        start.findViewById<EditText>(ViewIds.input)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        val picker = activity.supportFragmentManager.findFragmentByTag("date_picker") as MaterialDatePicker<Long>
        val root = picker.requireDialog().window!!.decorView
        fun GridView.days() = (0 until count).map { adapter.getItem(it) as? Long }
        fun dayOfMonth(utc: Long) = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = utc }.get(Calendar.DAY_OF_MONTH)
        val month = root.allViews.filterIsInstance<GridView>().first { MaterialDatePicker.todayInUtcMilliseconds() in it.days() }
        month.performItemClick(null, month.days().indexOfFirst { it != null && dayOfMonth(it) == 15 }, 0)
        root.findViewById<View>(com.google.android.material.R.id.confirm_button)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val picked = Date(picker.selection!!)
        assertEquals(15, dayOfMonth(picked.time))
        assertEquals(picked, start.datetime)
        val shown = DateFormat.getDateFormat(activity).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(picked)
        assertEquals(shown, start.findViewById<EditText>(ViewIds.input)!!.text.toString())
    }
}
