/*
 * Checks that the listener of kind 2 runs its action on click while another kind closes the
 * dialog.
 */
package app.util3

import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Test

class PositiveDialogListenerTest {
    /**
     * Counts dismiss calls and ignores cancel, so only dismissals show in the result.
     */
    private class CountingDialog : DialogInterface {
        var dismissed = 0
        override fun cancel() {}
        override fun dismiss() { dismissed++ }
    }

    @Test
    fun kindTwoRunsItsActionAndOtherKindsCloseTheDialog() {
        var runs = 0
        val dialog = CountingDialog()
        PositiveDialogListener({ runs++ }, 2).onClick(dialog, DialogInterface.BUTTON_POSITIVE)
        PositiveDialogListener(null, 0).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        // One run and one dismissal in total match kind 2 running its action and kind 0 closing
        // the dialog.
        assertEquals(1, runs)
        assertEquals(1, dialog.dismissed)
    }
}
