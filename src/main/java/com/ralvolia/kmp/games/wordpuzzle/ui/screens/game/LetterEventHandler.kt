/*
 * Routes one input to one of three owners by kind. A theme label becomes a ThemeChangedEvent, an
 * image is stored in a state, and a letter is placed into the view model's current row. Each
 * branch also casts its input, to ThemeLabel, ImageBitmap or Letter, so a wrong input type throws
 * as well.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.ThemeChangedEvent

/**
 * Owner's type must match kind: 0 expects PreferencesViewModel, 1 a MutableState, others
 * WordPuzzleScreenViewModel. A mismatch throws ClassCastException.
 */
class LetterEventHandler(val owner: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?): Unit {
        when (kind) {
            0 -> {
                val it = input as ThemeLabel
                (owner as PreferencesViewModel).onEvent(ThemeChangedEvent(it.displayName))
            }
            1 -> {
                (owner as MutableState<ImageBitmap>).value = input as ImageBitmap
            }
            else -> {
                val it = input as Letter
                val viewModel = owner as WordPuzzleScreenViewModel
                val list = viewModel.currentRow()
                // At most five letters in KEY state are allowed; letters in any other state do not
                // count toward that limit, and a full row ignores the input.
                if (list.count { l -> l != null && l.keyState == KeyState.KEY } < 5) {
                    // The first empty or SELECTED slot is reused, so the row [A, B, null, null,
                    // null] gets the new letter at index 2.
                    val existingIndex = list.indexOfFirst { l -> l == null || l.keyState == KeyState.SELECTED }
                    if (existingIndex != -1) {
                        val newList = list.toMutableList()
                // check bound in range
                        if (existingIndex >= 0 && existingIndex < newList.size) {
                            newList.set(existingIndex, it.copy(keyState = KeyState.KEY))
                        }
                        viewModel.setCurrentRow(newList)
                    } else {
                        // With no free slot and fewer than five KEY letters, the row grows, so [A]
                        // becomes [A, B].
                        viewModel.setCurrentRow(list.plus(it.copy(keyState = KeyState.KEY)))
                    }
                }
            }
        }
    }
}
