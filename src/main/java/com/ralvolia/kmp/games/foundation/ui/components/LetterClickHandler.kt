package com.ralvolia.kmp.games.foundation.ui.components

import com.ralvolia.kmp.games.foundation.data.models.Letter

/**
 * Click handler that forwards the bound letter to [onClick], first calling
 * [stateHolder] when [isEnabled] is set.
 */
class LetterClickHandler(
    val isEnabled: Boolean,
    val stateHolder: c0.a_2,
    val onClick: (Letter) -> Unit,
    val letter: Letter,
) : (Letter) -> Unit {
    /**
     * Passes on the bound letter, never clickedLetter. When isEnabled is set, stateHolder must be
     * a c0.b_2, or the cast throws before onClick runs.
     */
    override fun invoke(clickedLetter: Letter) {
        if (isEnabled) {
            (stateHolder as c0.b_2).a(0)
        }
        onClick(letter)
    }
}
