package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import com.ralvolia.kmp.games.foundation.data.models.KeyColors
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A letter key's restart lambda redraws the key through GamesComposeBridge. */
@RunWith(RobolectricTestRunner::class)
class LetterKeyLambdaTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.keys(): List<Pair<String, SemanticsNode>> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(texts().joinToString() to this)
        else children.flatMap { it.keys() }
    }

    private fun show(lambda: @Composable () -> LetterKeyLambda): List<Pair<String, SemanticsNode>> {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { lambda().invoke(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.keys()
    }

    @Test
    fun aLetterKeysRestartDrawsTheKeyAndHandsItsLetterOn() {
        val typed = mutableListOf<Letter>()
        val keys = show {
            LetterKeyLambda(48f, 48f, Letter(0, 'Q'), TextStyle(), KeyColors.default(), RectangleShape,
                ShadowLayouts.default, true, false, { letter: Letter -> typed += letter }, 0)
        }

        assertEquals(listOf("Q"), keys.map { it.first })
        keys[0].second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(Letter(0, 'Q')), typed)
    }
}
