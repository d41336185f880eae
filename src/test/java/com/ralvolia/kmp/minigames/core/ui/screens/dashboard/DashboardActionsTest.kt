/*
 * Renders DashboardActions inside a Voyager navigator and checks that the theme button calls back
 * while no settings entry is shown. show sets or clears the app's debuggable flag before
 * composing, hosts the actions in a Row under a navigator rooted at an empty Home screen, and
 * idles the looper. It returns the semantics root together with a getter for the navigator
 * captured during composition. Nodes are found by test tag in a depth-first search that returns
 * the first match.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

import android.content.pm.ApplicationInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardActionsTest {

    /**
     * An empty screen that gives the navigator its root. Its content draws nothing.
     */
    private object Home : Screen {
        @Composable
        override fun Content() = Unit
    }

    private fun View.composeRoot(): ViewRootForTest? = this as? ViewRootForTest
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).composeRoot() } }

    private fun SemanticsNode.find(tag: String): SemanticsNode? =
        if (config.getOrNull(SemanticsProperties.TestTag) == tag) this else children.firstNotNullOfOrNull { it.find(tag) }

    private fun show(debuggable: Boolean, onThemeClick: () -> Unit): Pair<SemanticsNode, () -> Navigator> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val info = activity.applicationInfo
        // The flag is changed before setContent, so anything that reads it while composing sees
        // the wanted value. or sets the bit, and the inverse mask clears it.
        info.flags = if (debuggable) info.flags or ApplicationInfo.FLAG_DEBUGGABLE
        else info.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
        // Assigned inside the navigator's content. The returned lambda defers the lateinit read to
        // the caller.
        lateinit var nav: Navigator
        activity.setContent {
            Navigator(Home) { navigator ->
                nav = navigator
                Row { DashboardActions(navigator, onThemeClick) }
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return activity.window.decorView.composeRoot()!!.semanticsOwner.unmergedRootSemanticsNode to { nav }
    }

    @Test
    fun theThemeButtonAsksForTheThemeDialog() {
        var asked = 0
        val (root, _) = show(debuggable = false) { asked++ }

        root.find("theme_dialog")!!.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(1, asked)
        // With debuggable false, no node carries the settings_dialog tag.
        assertNull(root.find("settings_dialog"))
    }
}
