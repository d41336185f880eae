/*
 * Bundles three no-argument callbacks behind one Function0, each returning Unit: share an image
 * from a coroutine, or save the game and pop the navigator, preceded either by an analytics back
 * event or by a long-press haptic. The meaning of the three constructor arguments shifts by kind,
 * so callers must put each object in the slot its branch casts.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.analytics2.AnalyticsTracker
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind selects which of the shared callback bodies runs
internal class GameScreenCallback(private val primary: Any, private val kind: Int, private val secondary: Any, private val tertiary: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (primary as CoroutineScope).launch { shareImage(secondary as MutableState<ImageBitmap?>, tertiary as String) }
            Unit
        }
        1 -> {
            AnalyticsTracker.instance.trackBack((tertiary as BaseKmpScreen).getScreenName())
            (secondary as WordPuzzleScreenViewModel).saveGame()
            (primary as Navigator).pop()
            Unit
        }
        else -> {
            (primary as HapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            (tertiary as WordPuzzleScreenViewModel).saveGame()
            (secondary as Navigator).pop()
            Unit
        }
    }
}
