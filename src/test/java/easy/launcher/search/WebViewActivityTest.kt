package easy.launcher.search

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import testsupport.PHONE
import testsupport.overlapping
import testsupport.placeInWindow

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

    /**
     * On a phone, the page starts below the toolbar and the ad frame sits at the window's bottom
     * (Robolectric's WebView measures itself empty, so only its place is read).
     */
    @Test
    @Config(qualifiers = PHONE)
    fun thePageStartsBelowTheToolbar() {
        val activity = open(intent().putExtra("url", "https://example.com/a"))
        val binding = activity.binding!!
        val window = activity.findViewById<View>(android.R.id.content)!!.placeInWindow()
        assertEquals(binding.toolbar.placeInWindow().bottom, binding.webView.placeInWindow().top)
        assertEquals(window.bottom, binding.adFrame.placeInWindow().bottom)
        assertEquals(emptyList<String>(), overlapping(binding.toolbar, binding.webView, binding.adFrame))
    }
}
