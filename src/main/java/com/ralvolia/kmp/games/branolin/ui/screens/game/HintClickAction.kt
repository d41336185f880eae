/*
 * Handles a hint request in a fixed order. If the view model cannot give a hint, it posts a
 * success notice with a fixed string. Otherwise it looks up the WORD_JUMBLE hint action in the
 * user's data. With a positive count it applies the hint, first writing back the count minus one
 * unless debug mode's infinitePower is set. With a count of zero or less it calls onShowHint(true)
 * instead. Missing user data or no matching action ends the call with no effect.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import org.jetbrains.compose.resources.StringResource
import app.resources3.StringResources

class HintClickAction(
    val viewModel: BranoLinGameViewModel,
    val preferencesState: MutableState<PreferencesState>,
    val onNotice: Function1<Any?, Any?>,
    val debugModeState: DebugModeState,
    val preferencesViewModel: PreferencesViewModel,
    val onShowHint: Function1<Any?, Any?>
) : Function0<Any?> {

    override fun invoke(): Any? {
        val viewModel = this.viewModel
        if (viewModel.canGiveHint()) {
            val userData = preferencesState.value.userData
            if (userData != null) {
                val gameAction = userData.getGameAction(Game.ID.WORD_JUMBLE, GameAction.Type.HINT)
                if (gameAction != null) {
                    if (gameAction.count > 0) {
                        // Spend one hint unless debug mode grants unlimited ones.
                        if (!debugModeState.infinitePower) {
                            val list = userData.gameActions.toMutableList()
                            // The entry is matched by equality, so a stored count of 3 is written
                            // back as 2. If no entry matches, no update is sent, yet the hint is
                            // still applied below.
                            val index = list.indexOfFirst { it == gameAction }
                            if (index != -1) {
                                list[index] = gameAction.copy(count = gameAction.count - 1)
                                val data = userData.copy(gameActions = list)
                                preferencesViewModel.updateUserData(data)
                            }
                        }
                        BranoLinGameViewModel.applyHint(viewModel)
                    } else {
                        onShowHint.invoke(true)
                    }
                }
            }
        } else {
            // tertiaryResource0 is correct_word_already_hinted.
            val value = StringResources.tertiaryResource0.value as StringResource
            val type = NoticeType.SUCCESS
            val notice = NoticeData(value, type)
            onNotice.invoke(notice)
        }
        return Unit
    }
}
