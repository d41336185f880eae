package handlers

import com.ralvolia.kmp.games.foundation.data.models.IndicatorButton

/**
 * Told which button of a games card (IndicatorButtonCardLayout) was clicked, with the card's
 * inverted flag.
 */
fun interface ButtonClickHandler {
    fun onClick(button: IndicatorButton, inverted: Boolean)
}
