/*
 * Turns a list of challenges into pager pages by drawing one ChallengeCard for the challenge at
 * each page index.
 */
package app.games.challenge

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import com.ralvolia.kmp.core.ui.models.ComponentColors
import com.ralvolia.kmp.games.foundation.data.models.Challenge
import com.ralvolia.kmp.games.foundation.data.models.Game

/**
 * Holds the data and colours shared by every page. cardColors styles the card's button, and colors
 * is passed through as the card's component colours.
 */
class ChallengePageContent(
    private val challenges: List<Challenge>,
    private val gameType: Game.Type,
    private val colors: ComponentColors,
    private val cardColors: ButtonColors,
    private val onChallengeClick: (Challenge) -> Unit,
) {
    /**
     * A page index outside the list draws nothing instead of throwing, because getOrNull returns
     * null there. The click lambda captures the challenge for that page, so onChallengeClick
     * receives the exact item shown.
     */
    val content: @Composable PagerScope.(Int) -> Unit =
        { page ->
            challenges.getOrNull(page)?.let { challenge: Challenge ->
                    ChallengeCard(
                        title = challenge.title,
                        stats = challenge.text,
                        challengeType = challenge.type,
                        gameType = gameType,
                        description = challenge.description,
                        image = challenge.image,
                        componentColors = colors,
                        buttonText = challenge.buttonText,
                        buttonColors = cardColors,
                        onClick = { onChallengeClick(challenge) },
                    )
                }
            }
}
