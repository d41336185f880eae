/*
 * Composes AppsScreenContent with fixed inputs and checks it through the semantics tree. It first
 * checks that "Apps" is among the texts shown. It then checks that text set on the only editable
 * node reaches the last callback, which records every query it receives. The result listOf("Net")
 * shows the callback ran exactly once with the text unchanged.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class AppsScreenContentTest {
    @Test
    fun theScreenShowsItsTitleAndTheSearchFieldSendsItsText() {
        val tv = Device(ip = "127.0.0.1", udns = listOf("uuid:tv"), deviceType = DeviceType.LG, isEnterPin = true)
        val queries = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Only the final callback records anything. Every other lambda returns a fixed value.
            AppsScreenContent({ tv }, { null }, { AppsScreenState(DeviceType.LG) }, { false }, { "" }, { false }, { queries += it })
        }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = all(findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        val texts = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList() }
        assertTrue(texts.toString(), "Apps" in texts)

        // single requires exactly one node with a SetText action, so a second text field fails the
        // test here, before the edit.
        val field = nodes.single { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Invoking the SetText action delivers the whole string at once rather than key by key.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Net"))
        // Idling lets the callback run before the recorded queries are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Net"), queries)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
