/*
 * Renders the submit button for the current word. The button is enabled only when the game state
 * holds a non-empty selection that is flagged neither too long nor too short. The click callback
 * is built from the view model once and stored through the composer. It is reused until
 * h(viewModel) reports a change.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.branolin.models.BranoLinGame
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi
import kotlin.reflect.KFunction

class ActionBarContent(
    val viewModel: BranoLinGameViewModel,
    val gameState: MutableState<BranoLinGame>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as androidx.compose.ui.q_2
        val composer = p2 as androidx.compose.runtime.k_2
        var changed = (p3 as Number).toInt()
        // When neither bit 1 nor bit 2 of the incoming flags is set, one of them is filled from
        // f(modifier): 4 if it returns true, 2 otherwise.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as androidx.compose.runtime.o_2).f(modifier)) 4 else 2
        }
        if ((changed and 0x13) == 18 && (composer as androidx.compose.runtime.o_2).D()) {
            composer.T()
        } else {
            val gameState = this.gameState
            // Submitting needs a selection that is neither too long nor too short.
            val canSubmit = !BranoLinGameScreen.`ScreenContent$lambda$2`(gameState).selectedLetters.isEmpty()
                    && !BranoLinGameScreen.`ScreenContent$lambda$2`(gameState).isTooLong
                    && !BranoLinGameScreen.`ScreenContent$lambda$2`(gameState).isTooShort
            val composerImpl = composer as androidx.compose.runtime.o_2
            composerImpl.a0(-1497721566)
            val viewModel = this.viewModel
            val viewModelChanged = composerImpl.h(viewModel)
            var remembered = composerImpl.P()
            if (viewModelChanged || remembered === androidx.compose.runtime.j_2.a) {
                remembered = `BranoLinGameScreen$ScreenContent$7$3$5$1$1`(viewModel)
                composerImpl.k0(remembered)
            }
            val function = remembered as KFunction<*>
            composerImpl.q(false)
            // Only the bits under mask 0xe are passed on, so incoming flags of 0x17 reach
            // SubmitButton as 6.
            BranoLinUi.SubmitButton(changed and 0xe, composerImpl, modifier, function as Function0<*>, canSubmit)
        }
        return Unit
    }
}
