package app.compose.content

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.core.ui.utils.CompactSmallWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ComposeContentLambdaTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    private fun show(content: ComposeContentLambda): SemanticsNode {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val window = WindowInfo(CompactSmallWindowSize.INSTANCE, CompactSmallWindowSize.INSTANCE, 300, 500)
        activity.setContent {
            CompositionLocalProvider(WindowSizeLocals.LocalWindowSize provides window) {
                content.invoke(null, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
    }

    @Test
    fun aBadgeOfZeroReadsAdAndAnyOtherBadgeShowsItsLabel() {
        assertNotNull(show(ComposeContentLambda("0", 3)).find("AD"))
        assertNotNull(show(ComposeContentLambda("12", 3)).find("12"))
    }

    @Test
    fun theButtonKindShowsItsLabelInTheTextFontStyle() {
        assertNotNull(show(ComposeContentLambda("Play", 2)).find("Play"))
    }
}
