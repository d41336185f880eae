/*
 * Successful streak result carrying the stored, created or updated Streak.
 */
package com.ralvolia.kmp.games.streak.data

import com.ralvolia.kmp.games.streak.data.models.Streak

data class Success(val streak: Streak) : StreakModelBase()
