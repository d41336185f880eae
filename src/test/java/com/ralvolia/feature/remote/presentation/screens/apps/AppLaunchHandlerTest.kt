package com.ralvolia.feature.remote.presentation.screens.apps

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.test.core.app.ApplicationProvider
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import remote.api.RequestService

@RunWith(RobolectricTestRunner::class)
class AppLaunchHandlerTest {

    private class Tv(val answer: Boolean) : RequestService {
        val launched = mutableListOf<Pair<List<String>, String>>()
        override suspend fun initialize() {}
        override suspend fun disconnect() {}
        override fun sendKeyboardText(text: String) {}
        override fun sendPin(limit: Int) {}
        override suspend fun launchApp(appIds: List<String>, name: String): Boolean {
            launched += appIds to name
            return answer
        }
        override fun sendKeyPress(key: RemoteCommand) {}
        override fun getItems(): List<AppItem> = emptyList()
    }

    private class Haptics : HapticFeedback {
        val types = mutableListOf<HapticFeedbackType>()
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) { types += hapticFeedbackType }
    }

    private fun launch(service: RequestService?, haptics: Haptics, mode: Int) =
        AppLaunchHandler(CoroutineScope(Dispatchers.Unconfined), { service },
            ApplicationProvider.getApplicationContext(), "Could not open app", { true }, haptics, mode)
            .invoke(listOf("netflix"), "Netflix")

    @Test
    fun launchReachesTheSelectedTvWithoutToast() {
        val tv = Tv(true)
        val haptics = Haptics()
        launch(tv, haptics, 0)
        assertEquals(listOf(listOf("netflix") to "Netflix"), tv.launched)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(HapticFeedbackType.LongPress), haptics.types)
    }

    @Test
    fun noSelectedTvCountsAsFailedLaunch() {
        launch(null, Haptics(), 1)
        assertEquals("Could not open app", ShadowToast.getTextOfLatestToast())
    }
}
