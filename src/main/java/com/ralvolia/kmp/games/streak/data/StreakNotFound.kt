/*
 * Error result with a message, returned when no streak can be read.
 */
package com.ralvolia.kmp.games.streak.data

data class StreakNotFound(val message: String) : StreakError()
