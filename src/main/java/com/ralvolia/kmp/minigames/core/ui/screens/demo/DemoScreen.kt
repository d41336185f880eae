/*
 * Registers a screen that shows the Demo composable inside a Material Surface and reports a fixed
 * screen name.
 */
package com.ralvolia.kmp.minigames.core.ui.screens.demo

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen

class DemoScreen : BaseKmpScreen() {

    @Composable
    override fun ScreenContent() {
        Surface {
            Demo()
        }
    }

    override fun getScreenName(): String {
        return DemoScreen.NAME
    }

    companion object {
        /**
         * getScreenName returns this as the screen's identifier.
         */
        const val NAME = "minigames_demos"
    }
}
