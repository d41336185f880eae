/*
 * Checks that SmsFragment writes the phone number before the message, each after a colon, behind
 * the upper-case SMS prefix.
 */
package app.qr.forms

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmsFragmentTest {

    @Test
    fun numberComesBeforeTheMessage() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SmsFragment()
        // commitNow makes the fragment's view, and so its binding, exist before the inputs are
        // filled.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.phoneInput.text = "2015550123"
        fragment.binding.messageInput.text = "Hello"

        assertEquals("SMS:2015550123:Hello", fragment.buildContent())
    }
}
