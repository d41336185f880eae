package com.ralvolia.kmp.games.foundation.ui.components

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Card
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IndicatorLambdasTest {

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    @Test
    fun theIndicatorSlotDrawsTheNewTagInACard() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Drawn as ComingSoonCardContent's card slot is: a ColumnScope receiver, the composer and no changed bits.
        activity.setContent { Card { IndicatorLambdas.IndicatorContent.invoke(this, currentComposer, 0) } }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("New"), activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode.texts())
    }
}
