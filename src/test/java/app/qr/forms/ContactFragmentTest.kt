/*
 * Adds ContactFragment to an activity, fills its bound inputs and checks the text buildContent
 * returns, or its refusal when a required field is empty.
 */
package app.qr.forms

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The create screen's contact form, shown as ScannerCreateActivity shows it: its code is a vCard. */
@RunWith(RobolectricTestRunner::class)
class ContactFragmentTest {

    private fun form(): ContactFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ContactFragment()
        // commitNow creates the view synchronously; without it binding would not be ready when
        // form returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aFilledFormGivesAVCard() {
        val fragment = form()
        fragment.binding.firstName.text = "John"
        fragment.binding.lastName.text = "Doe"
        fragment.binding.phone.text = "+12015550123"
        fragment.binding.workEmail.text = "john@example.com"
        // binding.nickname is the input that fills the ORG line.
        fragment.binding.nickname.text = "Acme"
        // The card uses CRLF line endings and version 3.0; the N line puts the last name before
        // the first, separated by a semicolon.
        val vcard = fragment.buildContent()!!
        assertTrue(vcard, vcard.startsWith("BEGIN:VCARD\r\nVERSION:3.0\r\n"))
        assertTrue(vcard, vcard.contains("N:Doe;John\r\n"))
        assertTrue(vcard, vcard.contains("TEL:+12015550123"))
        // A work e-mail is written with TYPE=work on its EMAIL line.
        assertTrue(vcard, vcard.contains("EMAIL;TYPE=work:john@example.com"))
        assertTrue(vcard, vcard.contains("ORG:Acme"))
    }

    @Test
    fun aMissingNameGivesNoCode() {
        val fragment = form()
        fragment.binding.phone.text = "+12015550123"
        // With no first name the form yields null rather than a partial card and marks firstName
        // with an error.
        assertNull(fragment.buildContent())
        assertTrue(fragment.binding.firstName.error != null)
    }
}
