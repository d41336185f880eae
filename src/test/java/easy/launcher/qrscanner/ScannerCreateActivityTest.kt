package easy.launcher.qrscanner

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.qr.forms.BarcodeFragment
import app.qr.forms.ContactFragment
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
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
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

    /**
     * A code of a type created with the billing stand-in unpaid: applying colours asks for premium
     * and keeps black on white; Create saves the code as a created one and opens its result.
     */
    @Test
    fun colorsAskForPremiumAndACreatedCodeIsSavedAndShown() {
        val activity = open(BarcodeType.URL)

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
}
