/*
 * Serializable streak record with ISO-8601 dates, current and best counts, and a counting type
 * defaulting to consecutive; updates go through copy, which builds a new instance each time.
 */
package com.ralvolia.kmp.games.streak.data.models

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
open class Streak(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val startDate: LocalDate,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val lastCheckInDate: LocalDate,
    val currentStreak: Int,
    val bestStreak: Int,
    val type: Type = Type.CONSECUTIVE
) {
    /**
     * Returns a new base Streak with any given fields replaced, so a subclass that does not
     * override this loses its own type.
     */
    open fun copy(
        startDate: LocalDate = this.startDate,
        lastCheckInDate: LocalDate = this.lastCheckInDate,
        currentStreak: Int = this.currentStreak,
        bestStreak: Int = this.bestStreak,
        type: Type = this.type
    ): Streak {
        return Streak(startDate, lastCheckInDate, currentStreak, bestStreak, type)
    }

    enum class Type {
        CONSECUTIVE,
        CUMULATIVE
    }
}
