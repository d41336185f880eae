/*
 * Renders the fallback panel's Compose content and presses the buttons labelled 1, 0 and 9. Each
 * press must hand the panel's callback the matching NumberCommand, in the order pressed.
 */
package panels

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.feature.remote.domain.utils.NumberCommand
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.find
import testsupport.findText
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class FallbackPanelTest {

    @Test
    fun eachDigitButtonSendsItsNumberCommand() {
        val sent = mutableListOf<Any?>()
        val root = showCompose { FallbackPanel.content { command: Any? -> sent += command } }
        for (digit in listOf("1", "0", "9")) {
            // A button is a semantics node with a click action and a descendant showing the
            // digit's text.
            val button = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.findText(digit) != null }!!
            // Calls the node's click action directly instead of simulating a touch.
            button.config[SemanticsActions.OnClick].action!!()
        }
        // Commands compare by value, so each press must produce a NumberCommand for its own digit,
        // in press order.
        assertEquals(listOf(NumberCommand(1), NumberCommand(0), NumberCommand(9)), sent)
    }
}
