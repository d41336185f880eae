/*
 * Builds the hint item button by turning the flags into a change mask, then either calling T() on
 * the composer or drawing HintButton. HintButton gets a quantity label and a click action. The
 * click action is a hint-kind UseItemAction that is kept between calls and rebuilt only when one
 * of the five compared inputs differs. Running it spends a hint and calls revealHint, posts a
 * notice, or records HINT in pendingActionState and calls onClick(true).
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.j_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.wordpuzzle.ui.components.HintButton

class ItemActionButton(val preferencesState: MutableState<PreferencesState>, val pendingActionState: MutableState<GameAction.Type?>, val toastState: MutableState<NoticeData?>, val action: GameAction?, val debugSettings: DebugModeState, val preferencesActions: PreferencesViewModel, val viewModel: WordPuzzleScreenViewModel, val onClick: (Boolean) -> Unit) : (Modifier, Composer, Int) -> Unit {
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Unit {
        var changedValue = flags
        if ((changedValue and 6) == 0) {
            // When bits 6 of flags are clear, f(modifier) fills them in: 4 if it returns true,
            // else 2, so flags 0 with a true result gives 4.
            changedValue = changedValue or (if ((composer as o_2).f(modifier)) 4 else 2)
        }
        // The T() branch runs only when the mask and 19 equals 18 and D() is also true; with a
        // mask of 4, 4 and 19 is 0, so the button is built.
        if (((changedValue and 19) == 18) && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            // A null action shows "0", and infinitePower replaces any count with the ∞ sign.
            val quantity = if (debugSettings.infinitePower) "∞" else (action?.count ?: 0).toString()
            val composerImpl = composer as o_2
            composerImpl.a0(-409668060)
            val changed = composerImpl.f(preferencesState) or composerImpl.h(viewModel) or composerImpl.h(debugSettings) or composerImpl.h(preferencesActions) or composerImpl.f(onClick)
            var remembered: Any? = composerImpl.P()
            if (changed || remembered === j_2.a) {
                // Putting preferencesState first selects UseItemAction's hint constructor, so this
                // action runs the kind 0 branch.
                remembered = UseItemAction(preferencesState, viewModel, debugSettings, preferencesActions, onClick, pendingActionState, toastState)
                composerImpl.k0(remembered)
            }
            val onUse = remembered as () -> Unit
            composerImpl.q(false)
            HintButton(modifier, quantity, onUse, composerImpl, changedValue and 14)
        }
    }
}
