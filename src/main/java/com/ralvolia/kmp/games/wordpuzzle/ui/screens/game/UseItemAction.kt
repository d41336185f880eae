/*
 * Carries out a hint or bomb use against the user's stored item counts, choosing the branch by
 * kind, which the two public constructors set through their argument order. Each branch finds the
 * word puzzle action of its type in userData. It then calls revealHint or markRandomLettersWrong,
 * posts a notice, or records the wanted type in pendingActionState and calls onResult(true).
 * Counts are lowered by writing a copied action list through updateUserData, and infinitePower
 * skips that write.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.models.KeyState
import com.ralvolia.kmp.games.foundation.data.models.getGameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import org.jetbrains.compose.resources.StringResource
import puzzleresources.ToastResources
import app.resources3.StringResources

class UseItemAction private constructor(val kind: Int, val viewModel: WordPuzzleScreenViewModel, val preferencesState: MutableState<PreferencesState>, val debugSettings: DebugModeState, val preferencesActions: PreferencesViewModel, val onResult: (Boolean) -> Unit, val pendingActionState: MutableState<GameAction.Type?>, val toastState: MutableState<NoticeData?>) : () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> {
                // Missing user data or a missing hint entry ends the call with no notice and no
                // callback.
                val userData = preferencesState.value.userData ?: return
                val action = userData.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.HINT) ?: return
                // This check runs before the count, so a true result posts the notice without
                // spending a hint.
                if (viewModel.hasNoCorrectLetters()) {
                    // tertiaryResource0 is correct_word_already_hinted.
                    val message = StringResources.tertiaryResource0.value as StringResource
                    toastState.value = NoticeData(message, NoticeType.SUCCESS)
                } else if (action.count > 0) {
                    if (!debugSettings.infinitePower) {
                        val updatedActions = userData.gameActions.toMutableList()
                        // indexOf matches by equality; if no entry equals action, nothing is
                        // written, yet the hint is still revealed.
                        val index = updatedActions.indexOf(action)
                        if (index != -1) {
                            // A count of 3 is written back as 2, inside a new list in a copied
                            // userData.
                            updatedActions.set(index, action.copy(count = action.count - 1))
                            preferencesActions.updateUserData(userData.copy(gameActions = updatedActions))
                        }
                    }
                    viewModel.revealHint()
                } else {
                    pendingActionState.value = GameAction.Type.HINT
                    onResult.invoke(true)
                }
            }
            else -> {
                // Keyboard keys still in KEY state whose lowercased char is absent from the word
                // count as wrong; with the word "apple", a Z key in KEY state is one.
                val word = viewModel.mutableGame.value.word
                val wrongOnKeyboard = viewModel.mutableGame.value.rowsOfKeys.flatten().filter { letter ->
                    (letter.keyState == KeyState.KEY) && (!word.contains(Character.toLowerCase(letter.char)))
                }
                // When no such key is left, a success notice is posted before user data is read,
                // so nothing is spent.
                if (wrongOnKeyboard.isEmpty()) {
                    toastState.value = NoticeData(ToastResources.successMessage.value, NoticeType.SUCCESS)
                    return
                }
                val userData = preferencesState.value.userData ?: return
                val action = userData.getGameAction(Game.ID.WORD_PUZZLE, GameAction.Type.BOMB) ?: return
                // Unlike the hint branch, infinitePower here lets a zero or negative count through
                // to the bomb.
                if ((action.count <= 0) && !debugSettings.infinitePower) {
                    pendingActionState.value = GameAction.Type.BOMB
                    onResult.invoke(true)
                    return
                }
                viewModel.markRandomLettersWrong()
                // The count is lowered only after markRandomLettersWrong returns, while the hint
                // branch lowers it before revealHint.
                if (!debugSettings.infinitePower) {
                    val updatedActions = userData.gameActions.toMutableList()
                    val index = updatedActions.indexOf(action)
                    if (index != -1) {
                        updatedActions.set(index, action.copy(count = action.count - 1))
                        preferencesActions.updateUserData(userData.copy(gameActions = updatedActions))
                    }
                }
            }
        }
    }

    // Hint action
    constructor(preferencesState: MutableState<PreferencesState>, viewModel: WordPuzzleScreenViewModel, debugSettings: DebugModeState, preferencesActions: PreferencesViewModel, onResult: (Boolean) -> Unit, pendingActionState: MutableState<GameAction.Type?>, toastState: MutableState<NoticeData?>) : this(0, viewModel, preferencesState, debugSettings, preferencesActions, onResult, pendingActionState, toastState)

    // Bomb action
    constructor(viewModel: WordPuzzleScreenViewModel, preferencesState: MutableState<PreferencesState>, debugSettings: DebugModeState, preferencesActions: PreferencesViewModel, onResult: (Boolean) -> Unit, pendingActionState: MutableState<GameAction.Type?>, toastState: MutableState<NoticeData?>) : this(1, viewModel, preferencesState, debugSettings, preferencesActions, onResult, pendingActionState, toastState)
}
