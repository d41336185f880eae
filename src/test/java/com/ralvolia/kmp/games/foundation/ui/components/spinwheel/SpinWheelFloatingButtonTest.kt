/*
 * Renders SpinWheelFloatingButton under a chosen WindowInfo, supplied through
 * WindowSizeLocals.LocalWindowSize, and checks the label's laid-out font size and the click
 * callback. show builds a fresh activity per call and returns the unmerged semantics root.
 * labelFontSize asks the label's node for its TextLayoutResult through the GetTextLayoutResult
 * action and reads the font size in sp from the layout input's style. The expected sizes are 11 sp
 * scaled per window size: 1.1 for medium and 0.8 for compact-small.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.sp
import com.ralvolia.kmp.core.ui.utils.CompactSmallWindowSize
import com.ralvolia.kmp.core.ui.utils.MediumWindowSize
import com.ralvolia.kmp.core.ui.utils.WindowInfo
import com.ralvolia.kmp.core.ui.utils.WindowSizeLocals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpinWheelFloatingButtonTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /**
     * First node, depth-first, with a Text entry equal to text, or null.
     */
    private fun SemanticsNode.find(text: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) this
        else children.firstNotNullOfOrNull { it.find(text) }

    /**
     * First node, depth-first, that has a click action: the node itself if it has one, otherwise a
     * descendant.
     */
    private fun SemanticsNode.clickable(): SemanticsNode? =
        if (config.getOrNull(SemanticsActions.OnClick) != null) this else children.firstNotNullOfOrNull { it.clickable() }

    private fun show(window: WindowInfo, onClick: () -> Unit): SemanticsNode {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The composition local sets the window size that the button reads when sizing its
            // label.
            CompositionLocalProvider(WindowSizeLocals.LocalWindowSize provides window) {
                SpinWheelFloatingButton("2 spins", onClick)
            }
        }
        // Lets composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Worked values: 11 × 1.1 = 12.1 sp for medium and 11 × 0.8 = 8.8 sp for compact-small.
     */
    private fun SemanticsNode.labelFontSize(): Float {
        val results = mutableListOf<TextLayoutResult>()
        // The action fills the list passed in; single() below fails on zero or several results.
        find("2 spins")!!.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        return results.single().layoutInput.style.fontSize.value
    }

    @Test
    fun theButtonShowsItsLabelScaledToAMediumWindowAndOpensTheWheel() {
        var opened = 0
        // Both size-class arguments are medium; the two numbers are passed as given.
        val root = show(WindowInfo(MediumWindowSize.INSTANCE, MediumWindowSize.INSTANCE, 700, 1000)) { opened++ }

        // The 0.01 tolerance absorbs float rounding of 12.1.
        assertEquals(11f * 1.1f, root.labelFontSize(), 0.01f)
        // Invokes the click semantics action directly; opened counts each call.
        root.clickable()!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, opened)
    }

    @Test
    fun aCompactSmallWindowShrinksTheLabel() {
        val root = show(WindowInfo(CompactSmallWindowSize.INSTANCE, CompactSmallWindowSize.INSTANCE, 300, 500)) {}

        // Only the scale differs from the medium case: 8.8 sp instead of 12.1 sp.
        assertEquals(11f * 0.8f, root.labelFontSize(), 0.01f)
    }
}
