/*
 * Groups a theme string with three daily and random game flags.
 */
package com.ralvolia.kmp.games.branolin.models

data class BranoLinHomeScreenState(
    val theme: String,
    val hasDailyGameStarted: Boolean,
    val isDailyGameCompleted: Boolean,
    val isRandomGameSaved: Boolean,
)
