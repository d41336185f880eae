package com.ralvolia.kmp.games.foundation.ui.components

import android.content.ContentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.data.models.KeyColors
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.data.models.ShadowLayouts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.Res
import resources.keyboard_delete

@RunWith(RobolectricTestRunner::class)
class LetterRowsContentTest {

    private val rows = listOf(listOf(Letter(0, 'A'), Letter(1, 'B')), listOf(Letter(2, 'C')))
    private val haptics = mutableListOf<HapticFeedbackType>()
    private val hapticFeedback = object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { haptics += hapticFeedbackType }
    }

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    /** The clickable keys in order, each with the text inside it ("" for the action key). */
    private fun SemanticsNode.keys(): List<Pair<String, SemanticsNode>> {
        fun SemanticsNode.texts(): List<String> =
            config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
        return if (config.getOrNull(SemanticsActions.OnClick) != null) listOf(texts().joinToString() to this)
        else children.flatMap { it.keys() }
    }

    private fun show(enabled: Boolean, onExtraClick: (() -> Unit)?, onLetterClick: (Letter) -> Unit): List<Pair<String, SemanticsNode>> {
        @Suppress("UNCHECKED_CAST")
        val provider = Class.forName("org.jetbrains.compose.resources.AndroidContextProvider") as Class<ContentProvider>
        Robolectric.setupContentProvider(provider, "easy.launcher.resources.AndroidContextProvider")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BoxWithConstraints(Modifier.width(320.dp)) {
                LetterRowsContent(
                    rows, 8.dp, onExtraClick, 4.dp, 6.dp, 48.dp, 24.dp, 24.dp, Color.Gray, KeyColors.default(),
                    RoundedCornerShape(6), ShadowLayouts.default, true, false, Res.drawable.keyboard_delete, enabled,
                    hapticFeedback, TextStyle.Default, onLetterClick,
                )(this)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.rootSemanticsNode.keys()
    }

    @Test
    fun tappingALetterOfTheSheetHandsItOnWithAHapticTick() {
        val typed = mutableListOf<Letter>()
        val keys = show(enabled = true, onExtraClick = null) { typed += it }

        assertEquals(listOf("A", "B", "C"), keys.map { it.first })
        keys[2].second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(Letter(2, 'C')), typed)
        assertEquals(listOf(HapticFeedbackType.LongPress), haptics)
    }

    @Test
    fun theLastRowEndsInTheActionKeyAndADisabledSheetGivesNoHaptics() {
        var extra = 0
        val keys = show(enabled = false, onExtraClick = { extra++ }) {}

        assertEquals(listOf("A", "B", "C", ""), keys.map { it.first })
        keys.last().second.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, extra)
        assertEquals(emptyList<HapticFeedbackType>(), haptics)
    }
}
