package com.ralvolia.kmp.games.foundation.ui.components

import android.os.Looper
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.find
import testsupport.findRoot
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.showCompose
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListItemLambdaTest {

    @Before
    fun setUp() = freshUiDispatcher()

    private fun dialogRoot(): SemanticsNode =
        findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

    private fun SemanticsNode.button(description: String): SemanticsNode =
        find(this) { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            find(node) { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description) } != null }!!

    @Test
    fun theInfoDialogPagesForwardAndItsCloseHandsTheDismissOn() {
        var closed = 0
        val pages = listOf<@Composable () -> Unit>({ Text("Legend") }, { Text("Rules") })
        val restart = ListItemLambda(
            "How to play", pages, true, Color.White.value.toLong(), null,
            Color.Black.value.toLong(), Color.Blue.value.toLong(), false, { closed++ }, 0,
        )
        showCompose { restart.invoke(currentComposer, 0) }

        assertNotNull(dialogRoot().findText("How to play"))
        assertNotNull(dialogRoot().findText("Legend"))
        dialogRoot().button("Forward").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNotNull(dialogRoot().findText("Rules"))
        assertNull(dialogRoot().findText("Legend"))

        dialogRoot().button("Close").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, closed)
    }
}
