/*
 * Inflates the feedback dialog layout in a themed context and checks that
 * FeedbackDialogBinding.bind finds its views where the layout puts them.
 */
package app.resources16

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.res3.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feedback dialog's layout inflates by the id that app.res3.R holds, with the views its binding finds. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDialogBindingTest {

    @Test
    fun theFeedbackLayoutBindsItsSixViews() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(ApplicationProvider.getApplicationContext(), easy.launcher.R.style.Theme_EasyLauncher)
        )
        val binding = FeedbackDialogBinding.bind(inflater.inflate(R.layout.dialog_feedback_input, null, false))

        // The email field sits two levels below emailLayout, with an inner container between them.
        assertEquals(binding.emailLayout, binding.email.parent.parent)
        assertEquals("Submit", binding.submit.text.toString())
        // Setting an error and reading it back shows input supports error display.
        binding.input.error = "empty"
        assertEquals("empty", binding.input.error.toString())
    }
}
