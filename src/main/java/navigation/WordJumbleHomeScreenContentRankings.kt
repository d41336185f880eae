package navigation

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.branolin.ui.screens.game.BranoLinGameScreen
import com.ralvolia.kmp.games.foundation.data.models.Challenge

/**
 * The BranoLin home's challenge tap (its only caller passes kind 22): a long-press haptic, then
 * the daily game, as sudoku's ChallengeClickHandler opens its daily challenge. Nothing it holds
 * tells a started daily game apart, so the screen is opened as a new one; the view model reads a
 * saved daily game back itself.
 */
class WordJumbleHomeScreenContentRankings(
    val kind: Int,
    val hapticFeedback: HapticFeedback,
    val navigator: Navigator,
) : (Challenge) -> Unit {
    override fun invoke(challenge: Challenge) {
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
        navigator.push(BranoLinGameScreen("daily_game", false))
    }
}
