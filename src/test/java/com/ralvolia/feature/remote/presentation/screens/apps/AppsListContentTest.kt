/*
 * Renders AppsListContent in an activity and reads back what it shows as a flat list of texts and
 * content descriptions taken from the semantics tree. shown passes in the device and state as
 * lambdas, along with fixed values for the other inputs, and idles the main looper. It then
 * collects, in pre-order, each node's Text entries followed by its ContentDescription entries. The
 * tests check the LG default app names when the TV's own apps are absent, and a single "No TV
 * connected" message when there is no device.
 */
package com.ralvolia.feature.remote.presentation.screens.apps

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.feature.remote.presentation.screens.apps.models.AppsScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class AppsListContentTest {
    /**
     * A HapticFeedback that does nothing, so the content has one to call during the test.
     */
    private val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }

    /** The texts and image descriptions on screen once the apps list shows [device] in [state]. */
    private fun shown(device: Device?, state: AppsScreenState): List<String> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Dispatchers.Unconfined runs work launched on this scope at once on the calling
            // thread, so that work needs no extra idling.
            AppsListContent(PaddingValues(0.dp), { device }, { false }, { state }, 80.dp,
                CoroutineScope(Dispatchers.Unconfined), { null }, activity, "Could not open app", { false }, haptics)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // Order matters for the exact equality in the first test: entries follow tree order, and
        // each node's texts come before its descriptions.
        return all(root).flatMap {
            (it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } ?: emptyList()) +
                (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())
        }
    }

    @Test
    fun withoutTheTvsAppsTheListShowsItsMakesDefaultApps() {
        val tv = Device(ip = "192.0.2.1", udns = listOf("uuid:tv"), deviceType = DeviceType.LG, isEnterPin = true)
        val texts = shown(tv, AppsScreenState(DeviceType.LG))
        // The list is compared exactly, so any extra text or description on screen would fail this
        // assert.
        assertEquals(listOf("Netflix", "YouTube", "Prime Video", "Disney+", "Hulu"), texts)
    }

    @Test
    fun withoutADeviceTheListAsksForOne() {
        val texts = shown(null, AppsScreenState(null))
        // single() requires exactly one text or description on screen. startsWith leaves the rest
        // of the message free.
        assertTrue(texts.toString(), texts.single().startsWith("No TV connected"))
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
