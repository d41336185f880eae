package com.ralvolia.kmp.games.foundation.ui.components

import android.os.Looper
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.find
import testsupport.showCompose

@RunWith(RobolectricTestRunner::class)
class ErrorContentTest {

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() } + children.flatMap { it.texts() }

    private fun SemanticsNode.button(label: String): SemanticsNode =
        find(this) { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.texts() }!!

    @Test
    fun theErrorCardsRestartShowsTheConnectionErrorAndRetriesOrGoesHome() {
        var retried = 0
        var cancelled = 0
        // Only the confirm colour is given; the other colours and the typography take their defaults.
        val replay = ButtonColorLambda(
            Typography(), 0L, Color.Red.value.toLong(), null, 0L, 0L, lightColorScheme(), darkColorScheme(),
            { retried++ }, { cancelled++ }, 0, 59,
        )
        val root = showCompose { replay.invoke(currentComposer, 0) }

        assertEquals(listOf("Connection lost", "Internet acting up", "Retry", "Back to home"), root.texts())
        root.button("Retry").config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1 to 0, retried to cancelled)
        root.button("Back to home").config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1 to 1, retried to cancelled)
    }
}
