package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.Res
import resources.cancel
import resources.confirm

@RunWith(RobolectricTestRunner::class)
class DialogCardContentTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /** The clickable nodes in order, each with the text inside it. */
    private fun SemanticsNode.buttons(): List<Pair<String, SemanticsNode>> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(texts().joinToString() to this)
        else children.flatMap { it.buttons() }
    }

    @Test
    fun theRestartCardConfirmsWithItsFirstButtonAndCancelsWithItsSecond() {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val taps = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            Column { DialogCardContent(Color.Black, Color.Gray, { taps += "confirm" }, { taps += "cancel" })(this) }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val buttons = activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.buttons()
        assertEquals(runBlocking { listOf(getString(Res.string.confirm), getString(Res.string.cancel)) }, buttons.map { it.first })
        buttons[0].second.config[SemanticsActions.OnClick].action!!.invoke()
        buttons[1].second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("confirm", "cancel"), taps)
    }
}
