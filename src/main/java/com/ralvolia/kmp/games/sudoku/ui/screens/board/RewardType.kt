package com.ralvolia.kmp.games.sudoku.ui.screens.board

/**
 * The reward that the Sudoku screen's rewarded ad is pending for: a retry of the lost game
 * ("retry_game") or a hint ("hint").
 */
sealed interface RewardType

data object RetryGameReward : RewardType

data object HintReward : RewardType
