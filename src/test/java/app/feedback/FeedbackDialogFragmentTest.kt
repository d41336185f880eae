/*
 * Shows FeedbackDialogFragment on a plain AppCompatActivity and presses its submit button twice:
 * blank input only sets an error and keeps the dialog open, while text is trimmed and sent through
 * a mailto chooser, after which the dialog closes. Koin is started by startTestApp inside the test
 * and stopped after each test, so a later test can start it again.
 */
package app.feedback

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import easy.launcher.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class FeedbackDialogFragmentTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun submitMailsTheTrimmedFeedbackAndBlankInputOnlySetsAnError() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material3 theme is set before setup so the dialog's Material views can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_Material3_Light)
        val activity = controller.setup().get()
        // The "leaving_app" event reaches the analytics through Koin's context and Firebase.
        startTestApp(activity.application)
        // The dialog shows the app's own icon, which the test's package manager has to know.
        shadowOf(activity.packageManager).setApplicationIcon(activity.packageName, ColorDrawable())
        // As the settings screen's feedback preference opens it (LauncherSettingsClickListener, 9).
        val fragment = FeedbackDialogFragment()
        fragment.show(activity.supportFragmentManager, "feedback")
        // show commits the fragment transaction asynchronously; idling runs it, so requireDialog
        // has a dialog to return.
        ShadowLooper.idleMainLooper()
        val dialog = fragment.requireDialog()
        val input = dialog.findViewById<EditText>(R.id.input)!!
        val submit = dialog.findViewById<View>(R.id.submit)!!

        // Input of spaces alone counts as blank.
        input.setText("   ")
        submit.performClick()
        assertEquals("Please enter your feedback", input.error.toString())
        assertTrue(dialog.isShowing)

        input.setText("  The icons are too small \n")
        submit.performClick()
        // Idling lets any work posted by the click finish before the started intent and isShowing
        // are read.
        ShadowLooper.idleMainLooper()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The mail itself travels inside the chooser as its EXTRA_INTENT.
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The leading spaces and the trailing space and newline are removed before the text is
        // sent.
        assertEquals("The icons are too small", mail.getStringExtra(Intent.EXTRA_TEXT))
        assertArrayEquals(arrayOf("feedback@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Only the subject's start is checked, up to the " v" that comes before the version.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("App Feedback: " + activity.packageName + " v"))
        assertFalse(dialog.isShowing)
    }
}
