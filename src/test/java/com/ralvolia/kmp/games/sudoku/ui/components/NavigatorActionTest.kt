package com.ralvolia.kmp.games.sudoku.ui.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.minigames.core.ui.screens.settings.SettingsScreen
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigatorActionTest {

    private object HostScreen : Screen {
        private fun readResolve(): Any = HostScreen

        @Composable
        override fun Content() {}
    }

    /** Kind 1 opens the settings screen on the navigator; kind 0 goes back; a null navigator does nothing. */
    @Test
    fun opensSettingsThenPopsBack() {
        var navigator: Navigator? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Navigator(HostScreen) { navigator = it } }
        shadowOf(Looper.getMainLooper()).idle()
        val nav = navigator!!

        NavigatorAction(nav, 1).invoke()
        assertTrue(nav.lastItem is SettingsScreen)

        NavigatorAction(nav, 0).invoke()
        assertSame(HostScreen, nav.lastItem)

        NavigatorAction(null, 1).invoke()
    }
}
