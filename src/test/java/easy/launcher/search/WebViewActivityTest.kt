package easy.launcher.search

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web page screen: it loads the page that its caller names, and shows the page's address once it is drawn. */
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    private fun open(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

    private fun intent() = Intent(ApplicationProvider.getApplicationContext(), WebViewActivity::class.java)

    @Test
    fun theNamedPageIsLoadedAndItsAddressShownUnderTheTitle() {
        val activity = open(intent().putExtra("url", "https://example.com/a"))
        val webView = shadowOf(activity.binding!!.webView)
        assertEquals("https://example.com/a", webView.lastLoadedUrl)

        webView.webViewClient.onPageCommitVisible(activity.binding!!.webView, "https://example.com/b")
        assertEquals("https://example.com/b", activity.supportActionBar!!.subtitle)
    }

    @Test
    fun withoutAPageItShowsAnErrorAndCloses() {
        val activity = open(intent())
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(easy.launcher.SpokenEmojiIds.toast_an_error_occurred), ShadowToast.getTextOfLatestToast())
    }
}
