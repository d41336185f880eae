/*
 * Invokes ResultActionHandler on a plain Robolectric activity, passing a BarcodeParser result and
 * an integer action, then reads the activity's next started intent. With action 6, URL content
 * opens as ACTION_VIEW, keeping its case and commas. With action 9, the CODE_128 text becomes a
 * search ACTION_VIEW wrapped in a chooser.
 */
package easy.launcher.qrscanner

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.contact.BarcodeParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultActionHandlerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity and
     * nextStartedActivity sees only that test's intent.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun openingAScannedLinkViewsIt() {
        ResultActionHandler(BarcodeParser("https://example.com/a,b", "QR_CODE"), 6).invoke(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://example.com/a,b"), started.data)
    }

    @Test
    fun aScannedLinkKeepsTheCaseOfItsPath() {
        ResultActionHandler(BarcodeParser("https://example.com/Album/Ab,Cd", "QR_CODE"), 6).invoke(activity)

        assertEquals(Uri.parse("https://example.com/Album/Ab,Cd"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun aWebSearchThatNoAppTakesOpensTheSearchPageInAChooser() {
        ResultActionHandler(BarcodeParser("item 1,234", "CODE_128"), 9).invoke(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val inner = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, inner.action)
        // The query is the format name, a space and the raw text, left unencoded in the expected
        // Uri.
        assertEquals(Uri.parse("https://www.google.com/search?q=CODE_128 item 1,234"), inner.data)
    }
}
