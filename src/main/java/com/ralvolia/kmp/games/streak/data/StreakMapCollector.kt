/*
 * Turns each Preferences snapshot into a streak result and forwards it to the downstream
 * collector. emit reads the JSON string stored under "streak_" plus prefKey, decodes it into a
 * Streak and compares its last check-in date with today from the strategy's time provider. A
 * CONSECUTIVE streak whose last check-in is neither today nor yesterday is replaced by a
 * zero-count streak starting today that keeps bestStreak; every other stored streak passes through
 * unchanged. A missing key yields StreakNotFound rather than an exception.
 */
package com.ralvolia.kmp.games.streak.data

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.ralvolia.kmp.games.streak.data.models.Streak

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.minus
import kotlinx.serialization.json.Json

class StreakMapCollector(
    val downstream: FlowCollector<StreakModelBase>,
    val strategy: DefaultStreakStrategy,
    val prefKey: String
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val today = strategy.timeProvider.today()
        val streakJson = value[stringPreferencesKey("streak_$prefKey")]
        val streak = if (streakJson != null) {
            // Malformed JSON makes decodeFromString throw, and the exception escapes emit.
            val streakData = Json.decodeFromString<Streak>(streakJson)
            // Already checked in today: keep as is; otherwise evaluate by streak type
            if (today == streakData.lastCheckInDate) {
                Success(streakData)
            } else {
                when (streakData.type) {
                    Streak.Type.CONSECUTIVE -> {
                        // A check-in two days back gives 2 here, so the current count resets.
                        val daysDifference = today.minus(streakData.lastCheckInDate).days
                        if (daysDifference == 1) {
                            // Last check-in was yesterday: streak continues
                            Success(streakData)
                        } else {
                            // Streak broken: reset the current count, keep the best
                            Success(
                                Streak(
                                    startDate = today,
                                    lastCheckInDate = today,
                                    currentStreak = 0,
                                    bestStreak = streakData.bestStreak
                                )
                            )
                        }
                    }

                    else -> {
                        Success(streakData)
                    }
                }
            }
        } else {
            StreakNotFound("No Streak found for prefKey: $prefKey")
        }
        downstream.emit(streak)
    }
}
