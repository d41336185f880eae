/*
 * Shows ThemeSelectionDialog, which opens in its own dialog window, and checks that choosing Dark
 * reports ThemeLabel.Dark through onThemeSelected while the dialog keeps showing. Because the
 * dialog lives in a separate window, the test finds it through ShadowDialog and searches that
 * window's decor view, not the activity's. choices maps the joined text of each clickable node to
 * the node, so the options are found by label and clicked through their semantics action rather
 * than by touch.
 */
package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThemeSelectionDialogTest {

    /**
     * One drawable serves as both the light and the dark preview.
     */
    @OptIn(InternalResourceApi::class)
    private val image = DrawableResource(
        "drawable:theme", setOf(ResourceItem(emptySet(), "composeResources/gamesfoundation/theme.png", -1, -1)),
    )

    /**
     * First ViewRootForTest under this view, depth-first, or null.
     */
    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /** The clickable nodes, each with the text inside it. */
    private fun SemanticsNode.choices(): Map<String, SemanticsNode> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        // The key is every text under the node joined with ", "; a clickable node with no text
        // gets the empty key.
        val own = if (config.getOrNull(SemanticsActions.OnClick) != null) mapOf(texts().joinToString() to this) else emptyMap()
        // Clickable descendants are added after this node's own entry, and associate keeps the
        // last node for a repeated key, so two options with the same label collapse into one.
        return own + children.flatMap { it.choices().entries }.associate { it.key to it.value }
    }

    @Test
    fun choosingDarkHandsDarkToTheCallerAndTheDialogStaysUntilDismissed() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        // Collects every theme the dialog hands back, so both a missing and a repeated callback
        // show in the assertion.
        val chosen = mutableListOf<ThemeLabel>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ThemeSelectionDialog(
                lightColorScheme = lightColorScheme(),
                darkColorScheme = darkColorScheme(),
                currentTheme = ThemeLabel.Light,
                lightThemeImage = image,
                darkThemeImage = image,
                onThemeSelected = { chosen += it },
                onDismiss = {},
            )
        }
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        // The merged tree folds each option's label into its clickable node, so the keys come out
        // as the bare labels.
        val choices = dialog.window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.choices()
        // Set equality also means the dialog has no other clickable node, since one would add its
        // own key.
        assertEquals(setOf("Light", "Dark"), choices.keys)
        choices.getValue("Dark").config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the click's state changes and callbacks run before checking.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ThemeLabel.Dark), chosen)
        // onDismiss does nothing here, so the dialog still showing means that selecting a theme
        // does not close it by itself.
        assertEquals(true, dialog.isShowing)
    }
}
