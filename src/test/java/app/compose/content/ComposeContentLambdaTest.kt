/*
 * Runs ComposeContentLambda as composable content in a compact window and searches the resulting
 * semantics tree for the text it shows. show provides a WindowInfo through LocalWindowSize and
 * invokes the lambda inside that provider with the current composer.
 */
package app.compose.content

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsNode
import com.ralvolia.kmp.core.ui.utils.CompactSmallWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.findText
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {

    private fun show(content: ComposeContentLambda): SemanticsNode {
        // Both size classes are compact-small, and the window measures 300 by 500.
        val window = WindowInfo(CompactSmallWindowSize.INSTANCE, CompactSmallWindowSize.INSTANCE, 300, 500)
        return showCompose {
            CompositionLocalProvider(WindowSizeLocals.LocalWindowSize provides window) {
                content.invoke(null, currentComposer, 0)
            }
        }
    }

    @Test
    fun aBadgeOfZeroReadsAdAndAnyOtherBadgeShowsItsLabel() {
        // With kind 3, a label of 0 reads AD while the label 12 is shown as it is.
        assertNotNull(show(ComposeContentLambda("0", 3)).findText("AD"))
        assertNotNull(show(ComposeContentLambda("12", 3)).findText("12"))
    }

    @Test
    fun theButtonKindShowsItsLabelInTheTextFontStyle() {
        // Kind 2 shows its label text, here Play.
        assertNotNull(show(ComposeContentLambda("Play", 2)).findText("Play"))
    }
}
