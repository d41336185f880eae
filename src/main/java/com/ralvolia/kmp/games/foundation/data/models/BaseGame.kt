package com.ralvolia.kmp.games.foundation.data.models

import kotlinx.datetime.LocalDate

/**
 * A base game with its date and progress state.
 */
interface BaseGame {
    val date: LocalDate?
    val hasLost: Boolean
    /**
     * The interface does not tie these flags together; implementations decide their consistency.
     */
    val hasStarted: Boolean
    val hasWon: Boolean
}
