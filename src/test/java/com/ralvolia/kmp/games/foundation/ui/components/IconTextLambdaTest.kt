package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.find
import testsupport.findText
import testsupport.freshUiDispatcher
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class IconTextLambdaTest {

    @Before
    fun setUp() = freshUiDispatcher()

    @Test
    fun theGameButtonsRestartShowsItsTextAndATapRunsItsAction() {
        var taps = 0
        // Text colour, the second flag and the image are masked (defaults 0b1100100), as the
        // games' dialogs pass them.
        val restart = IconTextLambda(Modifier, "Play", 0L, TextStyle.Default, true, false, null, Color(0xFF3366FF).value.toLong(), { taps++ }, 0, 0b1100100)
        val root = showCompose { restart.invoke(currentComposer, 0) }

        val button = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null && it.findText("Play") != null }!!
        button.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(1, taps)
    }
}
