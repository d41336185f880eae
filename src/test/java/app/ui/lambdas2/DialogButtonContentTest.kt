/*
 * Checks that the dialog button content shows Confirm and Cancel labels. Each button is composed
 * inside its own Row because it takes that row's scope as its argument. findText then looks for
 * each label in the composed tree.
 */
package app.ui.lambdas2

import androidx.compose.foundation.layout.Row
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.findText
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class DialogButtonContentTest {

    @Test
    fun theDialogsButtonsShowConfirmAndCancel() {
        val root = showCompose {
            Row { DialogButtonContent.ConfirmButton(this) }
            Row { DialogButtonContent.CancelButton(this) }
        }
        assertNotNull(root.findText("Confirm"))
        assertNotNull(root.findText("Cancel"))
    }
}
