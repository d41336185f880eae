package easy.launcher.qrscanner

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.qr.forms.ContactFragment
import app.resources14.ViewIds
import com.ralvolia.core.barcode.data.BarcodeType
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

    @Test
    fun theContactTypeOpensTheContactForm() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ScannerCreateActivity::class.java)
            .putExtra("type", BarcodeType.CONTACT_INFO)
        val activity = Robolectric.buildActivity(ScannerCreateActivity::class.java, intent).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val form = activity.supportFragmentManager.findFragmentById(ViewIds.qr_scanner_container)
        assertTrue(form is ContactFragment)
        assertEquals(View.VISIBLE, (form as ContactFragment).binding.firstName.visibility)
        assertEquals("Contact", activity.supportActionBar!!.title)
        assertEquals(BarcodeType.CONTACT_INFO, activity.barcodeType)
    }
}
