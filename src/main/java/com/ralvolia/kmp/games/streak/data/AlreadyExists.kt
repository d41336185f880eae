/*
 * Error result whose message reports a streak already stored for a key.
 */
package com.ralvolia.kmp.games.streak.data

data class AlreadyExists(val message: String) : StreakError()
