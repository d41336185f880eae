/*
 * Shows a dialog obtained from i.h with a title and a block that sets a message and, through i.Q,
 * a positive button. The test checks the message text and that tapping the button runs the action
 * once and closes the dialog. A second test checks the results of i.e on three pairs of values.
 */
package io.ktor.util.pipeline

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InfoDialogTest {

    @Test
    fun infoDialogShowsItsStepsMessageAndOkRunsTheAction() {
        // Material dialog builders need a Material theme, so the application context is wrapped in
        // one.
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light,
        )
        // Counts runs of the action, so the assertion can tell a single run from none or two.
        var confirmed = 0
        val dialog = i.h(context, "Home screen", { builder: MaterialAlertDialogBuilder ->
            builder.setMessage("Makes this launcher your home screen.")
            i.Q(builder, android.R.string.ok, { confirmed++ })
        })
        dialog.show()
        // Idling lets the show complete, so the message view exists when it is looked up.
        ShadowLooper.idleMainLooper()

        assertEquals("Makes this launcher your home screen.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun conditionEqualityComparesNumbersAsDoublesAndOthersAsStrings() {
        // 2 and 2.0 are expected to be equal, while the strings "2" and "2.0" are not, and "Mail"
        // and "mail" differ by case; the third argument is false in every call.
        assertTrue(i.e(2, 2.0, false))
        assertFalse(i.e("2", "2.0", false))
        assertFalse(i.e("Mail", "mail", false))
    }
}
