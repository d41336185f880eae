package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent

/** One-argument callbacks of the game screen; [classId] selects which one [target] belongs to. */
class ThemeLetterLambda(val target: Any?, val classId: Int) : Function1<Any?, Any?> {

    /**
     * p1 is cast to the type the branch expects, so a value of another type throws
     * ClassCastException instead of being ignored.
     */
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val label = p1 as ThemeLabel
                (target as PreferencesViewModel).onEvent(ThemeChangedEvent(label.displayName))
                return Unit
            }
            1 -> {
                val bitmap = p1 as ImageBitmap
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<ImageBitmap>
                // Writing the state's value is what makes readers of this image see the new one.
                state.value = bitmap
                return Unit
            }
            else -> {
                val letter = p1 as Letter
                // Letters match by id alone, so two letters showing the same character stay
                // distinct.
                return letter.id == (target as Letter).id
            }
        }
    }
}
