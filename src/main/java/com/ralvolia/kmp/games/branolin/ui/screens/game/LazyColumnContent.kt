/*
 * Fills a lazy-list scope with the game screen's items, each registered through o_2.a under a
 * fixed string key and wrapped in a_2 with its own numeric key. Items appear in call order:
 * counter, guesses, selected letters, keyboard, the delete/submit/shuffle row, and the bottom bar
 * last, only when isWide is false. ScreenBodyContent caches one instance and replaces it when an
 * input changes.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.internal.a_2
import com.ralvolia.feature.notes.ui.NoteEditSlotLambda

class LazyColumnContent(
    val isWide: Boolean,
    val correctCounter: a_2,
    val correctGuesses: a_2,
    val selectedLetters: a_2,
    val keyboard: a_2,
    val shuffleContent: a_2,
    val nextContent: a_2,
    val deleteContent: a_2,
    val submitContent: a_2,
    val bottomBarContent: a_2,
) : Function1<androidx.compose.foundation.lazy.o_2, Unit> {
    override fun invoke(p1: androidx.compose.foundation.lazy.o_2) {
        // SpacerItem variant 0 adds its element only when wide, so in the narrow layout nothing
        // goes before the counter.
        androidx.compose.foundation.lazy.o_2.a(
            p1,
            "theme_correct_guess_counter",
            a_2(-523304009, SpacerItem(isWide, correctCounter, 0), true),
            2
        )

        androidx.compose.foundation.lazy.o_2.a(
            p1,
            "correct_guesses",
            a_2(1795969966, ItemContent(correctGuesses, 0), true),
            2
        )

        // Variant 1 always adds an element before the selected letters, with a spacing that
        // depends on isWide.
        androidx.compose.foundation.lazy.o_2.a(
            p1,
            "selected_letters",
            a_2(1698637039, SpacerItem(isWide, selectedLetters, 1), true),
            2
        )

        androidx.compose.foundation.lazy.o_2.a(
            p1,
            "keyboard",
            a_2(1601304112, ItemContent(keyboard, 1), true),
            2
        )

        androidx.compose.foundation.lazy.o_2.a(
            p1,
            "delete_submit_shuffle",
            a_2(
                1503971185,
                NoteEditSlotLambda(
                    3,
                    shuffleContent,
                    nextContent,
                    deleteContent,
                    submitContent
                ),
                true
            ),
            2
        )

        // The bottom bar is part of the list only in the narrow layout
        if (!isWide) {
            androidx.compose.foundation.lazy.o_2.a(
                p1,
                "bottom_bar",
                a_2(654273234, ItemContent(bottomBarContent, 2), true),
                2
            )
        }
    }

}
