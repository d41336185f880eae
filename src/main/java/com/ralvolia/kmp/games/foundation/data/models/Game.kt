/*
 * Describes a catalogue game with its identity, category, texts, icon, optional image and trending
 * or coming-soon flags.
 */
package com.ralvolia.kmp.games.foundation.data.models

import org.jetbrains.compose.resources.DrawableResource

/**
 * Game model that identifies the type of game available
 */
data class Game(
    val id: ID,
    val type: Type,
    val title: String,
    val description: String,
    val icon: DrawableResource,
    val image: DrawableResource? = null,
    val isTrending: Boolean = false,
    val isComingSoon: Boolean = false,
) {
    /**
     * Each ID pairs a display name in value with a lowercase, hyphenated slug.
     */
    enum class ID(val value: String, val slug: String) {
        SUDOKU("Sudoku", "sudoku"),
        WORD_PUZZLE("Word Puzzle", "word-puzzle"),
        WORD_JUMBLE("Word Jumble", "word-jumble");

        /**
         * Returns the display name, such as "Word Puzzle", not the enum's built-in name
         * WORD_PUZZLE.
         */
        fun getName(): String = value
    }

    enum class Type {
        PUZZLE,
    }
}
