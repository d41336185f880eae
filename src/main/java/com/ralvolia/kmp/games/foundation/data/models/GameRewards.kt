/*
 * Lists the reward sources: daily challenge, ads, and game completion by difficulty.
 */
package com.ralvolia.kmp.games.foundation.data.models

enum class GameRewards {
    DAILY_CHALLENGE,
    AD,
    GAME_COMPLETION_EASY,

    GAME_COMPLETION_MEDIUM,
    GAME_COMPLETION_HARD,

}
