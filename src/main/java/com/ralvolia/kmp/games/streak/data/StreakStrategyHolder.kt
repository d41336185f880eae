/*
 * Holds one DefaultStreakStrategy, exposed read-only through streakStrategy.
 */
package com.ralvolia.kmp.games.streak.data

class StreakStrategyHolder(
    val streakStrategy: DefaultStreakStrategy
)
