package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.data.models.Letter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KeyRowTest {

    private val keys = listOf(Letter(0, 'A'), Letter(1, 'B'), Letter(2, 'C'))

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /** The clickable keys in order, each with the text inside it ("" for the icon key). */
    private fun SemanticsNode.keys(): List<Pair<String, SemanticsNode>> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(texts().joinToString() to this)
        else children.flatMap { it.keys() }
    }

    private fun show(onIconClick: (() -> Unit)?, onClick: (Letter) -> Unit): List<Pair<String, SemanticsNode>> {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { KeyRow(modifier = Modifier, keyWidth = 48.dp, keys = keys, onIconClick = onIconClick, onClick = onClick) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.keys()
    }

    @Test
    fun tappingALetterKeyHandsThatLetterOn() {
        val typed = mutableListOf<Letter>()
        val row = show(onIconClick = null) { typed += it }

        assertEquals(listOf("A", "B", "C"), row.map { it.first })
        row[1].second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(Letter(1, 'B')), typed)
    }

    @Test
    fun withADeleteActionTheLastKeyDeletesInsteadOfTyping() {
        val typed = mutableListOf<Letter>()
        var deleted = 0
        val row = show(onIconClick = { deleted++ }) { typed += it }

        assertEquals(listOf("A", "B", ""), row.map { it.first })
        row.last().second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, deleted)
        assertEquals(emptyList<Letter>(), typed)
    }
}
