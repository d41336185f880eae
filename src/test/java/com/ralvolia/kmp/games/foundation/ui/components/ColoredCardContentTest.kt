package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import resources.Res
import resources.cancel
import resources.confirm
import resources.restart_title

@RunWith(RobolectricTestRunner::class)
class ColoredCardContentTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    /** The clickable nodes in order, each with the text inside it. */
    private fun SemanticsNode.buttons(): List<Pair<String, SemanticsNode>> =
        if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(texts().joinToString() to this)
        else children.flatMap { it.buttons() }

    @Test
    fun theDialogCardShowsTheRestartQuestionAndItsConfirmButtonRunsTheCancelCallback() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val taps = mutableListOf<String>()
        val card = ColoredCardContent(
            { taps += "confirm" }, Color.Red, 320.dp, 0L, 0L, Color.Black, Color.Gray, { taps += "cancel" },
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { card() }
        shadowOf(Looper.getMainLooper()).idle()

        val root = ShadowDialog.getLatestDialog().window!!.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode
        val (title, confirm, cancel) = runBlocking {
            listOf(getString(Res.string.restart_title), getString(Res.string.confirm), getString(Res.string.cancel))
        }
        assertEquals(true, title in root.texts())
        val buttons = root.buttons()
        assertEquals(listOf(confirm, cancel), buttons.map { it.first })
        buttons[0].second.config[SemanticsActions.OnClick].action!!.invoke()
        buttons[1].second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("cancel", "confirm"), taps)
    }
}
