/*
 * Shows four create-screen forms, each in its own fresh activity, fills their inputs and checks
 * the exact string buildContent returns.
 */
package app.qr.forms

import androidx.fragment.app.FragmentActivity
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The create screen's text, e-mail, phone and event forms, each filled as a user fills it, give their codes. */
@RunWith(RobolectricTestRunner::class)
class TextEmailPhoneEventFormsTest {

    /**
     * commitNow creates the fragment's view at once, so binding can be written right after show
     * returns; the type parameter lets callers keep the concrete fragment type.
     */
    private fun <F : ContentFragment<*>> show(fragment: F): F {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun eachFormGivesItsCode() {
        val text = show(TextFragment()).apply { binding.textInput.text = "hello" }
        assertEquals("hello", text.buildContent())

        val email = show(EmailFragment()).apply {
            binding.recipientInput.text = "jane@example.com"
            binding.subjectInput.text = "Hi there"
            binding.bodyInput.text = "See you"
        }
        // Subject and body are form-encoded, spaces becoming +, and joined as query parameters
        // after the upper-case MAILTO prefix.
        assertEquals("MAILTO:jane@example.com?subject=Hi+there&body=See+you", email.buildContent())

        val phone = show(PhoneFragment()).apply { binding.phoneInput.text = "+16502530000" }
        assertEquals("tel:+16502530000", phone.buildContent())

        // The event's start is binding.location and its end binding.startDt; binding.endDt holds the place.
        val event = show(EventFragment()).apply {
            // The two times are 3,600,000 ms apart, so DTEND falls one hour after DTSTART; both
            // are written in UTC with a trailing Z.
            binding.location.datetime = Date(1893456000000L)
            binding.startDt.datetime = Date(1893459600000L)
            binding.organizer.text = "Jane"
            binding.endDt.text = "Hall"
            binding.summary.text = "Launch"
        }
        // Unlike the contact form's CRLF, these lines are joined with a bare newline.
        assertEquals(
            "BEGIN:VEVENT\nDTSTART:20300101T000000Z\nDTEND:20300101T010000Z\nORGANIZER:Jane\nLOCATION:Hall\nSUMMARY:Launch\nEND:VEVENT",
            event.buildContent(),
        )
    }
}
