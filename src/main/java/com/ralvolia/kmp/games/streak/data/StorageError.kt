/*
 * Error result carrying a message when creating or incrementing a streak throws.
 */
package com.ralvolia.kmp.games.streak.data

data class StorageError(val message: String) : StreakError()
