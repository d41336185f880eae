package com.ralvolia.feature.remote.presentation.screens.apps

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import com.ralvolia.feature.remote.domain.models.AppItem
import com.ralvolia.feature.remote.domain.utils.RemoteCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import remote.api.RequestService
import testsupport.findRoot

@RunWith(RobolectricTestRunner::class)
class AppItemRowContentTest {

    @Test
    fun aRowShowsTwoAppsAndATapLaunchesItsAppOnTheTv() {
        val launched = mutableListOf<Pair<List<String>, String>>()
        val tv = object : RequestService {
            override suspend fun initialize() {}
            override suspend fun disconnect() {}
            override fun sendKeyboardText(text: String) {}
            override fun sendPin(limit: Int) {}
            override suspend fun launchApp(appIds: List<String>, name: String): Boolean { launched += appIds to name; return true }
            override fun sendKeyPress(key: RemoteCommand) {}
            override fun getItems(): List<AppItem> = emptyList()
        }
        val haptics = object : HapticFeedback { override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {} }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val rows = AppItemRowContent(listOf(listOf(AppItem(name = "News", appIds = listOf("7")), AppItem(name = "Films", appIds = listOf("8", "9")))),
            80.dp, CoroutineScope(Dispatchers.Unconfined), { tv }, activity, "Could not open app", { false }, haptics)
        activity.setContent { LazyColumn { items(1) { rows(this, it) } } }
        shadowOf(Looper.getMainLooper()).idle()

        val root = findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        val films = all(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .single { n -> all(n) { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Films" }.isNotEmpty() }
        films.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(listOf("8", "9") to "Films"), launched)
    }

    private fun all(node: SemanticsNode, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
        (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap { all(it, match) }
}
