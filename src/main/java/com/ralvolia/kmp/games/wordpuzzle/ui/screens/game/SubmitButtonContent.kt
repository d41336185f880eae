/*
 * Draws the submit button from the current row. It derives a word and checks it against the
 * dictionary state, then counts the filled slots. Both results go to SubmitButton with a kept
 * submit callback. The callback is a bound reference to viewModel.submitWord and is rebuilt only
 * when h(viewModel) reports a change or P() returns j_2.a.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.Letter
import com.ralvolia.kmp.games.wordpuzzle.ui.components.SubmitButton
import java.util.Locale
import kotlin.reflect.KFunction

class SubmitButtonContent(val letters: List<Letter?>, val viewModel: WordPuzzleScreenViewModel, val dictionaryState: MutableState<Set<String>>) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Unit {
        var changedValue = flags
        if ((changedValue and 6) == 0) {
            changedValue = changedValue or (if ((composer as o_2).f(modifier)) 4 else 2)
        }
        if (((changedValue and 19) == 18) && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            // A word exists only for exactly five non-null letters: A, P, P, L, E gives "APPLE",
            // while four letters or any null gives null.
            val fullWord = if (letters.size == 5 && letters.all<Letter?>({ value -> value != null })) {
                letters.joinToString("") { l -> l!!.char.toString() }
            } else {
                null
            }
            // Locale.ROOT makes lowercasing the same under every device locale, so "APPLE" is
            // always looked up as "apple".
            val normalizedWord = fullWord?.lowercase(Locale.ROOT)
            val isValidWord = normalizedWord != null && dictionaryState.value.contains(normalizedWord)
            // Filled counts only KEY and CORRECT letters, so a SELECTED or null slot keeps it
            // false even when the word is valid.
            val isFilled = letters.count { l -> (l?.keyState == KeyState.KEY) || (l?.keyState == KeyState.CORRECT) } == 5
            val composerImpl = composer as o_2
            composerImpl.a0(-409564304)
            val changed = composerImpl.h(viewModel)
            var remembered: Any? = composerImpl.P()
            if (changed || remembered === j_2.a) {
                remembered = viewModel::submitWord
                composerImpl.k0(remembered)
            }
            val onSubmit = remembered as KFunction<*>
            composerImpl.q(false)
            // The cast to () -> Unit requires submitWord to take no arguments.
            SubmitButton(modifier, isValidWord, isFilled, onSubmit as () -> Unit, composerImpl, changedValue and 14)
        }
    }
}
