/*
 * Checks how UrlFragment turns the typed address into a URL and how it rejects an empty one.
 */
package app.qr.forms

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UrlFragmentTest {

    private fun <F : ContentFragment<*>> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun typedAddressBecomesAnHttpsUrl() {
        val fragment = show(UrlFragment())
        fragment.binding.urlInput.text = "example.com/menu"

        assertEquals("https://example.com/menu", fragment.buildContent())
    }

    @Test
    fun blankAddressGivesNoContentAndAnError() {
        val fragment = show(UrlFragment())

        // With nothing typed, buildContent returns null and sets the error text on urlInput.
        assertNull(fragment.buildContent())
        assertEquals("Invalid URL", fragment.binding.urlInput.error)
    }
}
