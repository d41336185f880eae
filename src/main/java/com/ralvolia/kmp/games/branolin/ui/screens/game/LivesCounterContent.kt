/*
 * Draws the hint button of the game screen as a composable lambda that takes a modifier. It sizes
 * the button from the theme's Dimens and labels it from the debug settings or the game action. It
 * wires the button to a HintClickAction built from the constructor's state and callbacks. That
 * action is read back with P() and is rebuilt and stored with k0 only when the combined checks are
 * true or the sentinel j_2.a comes back.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.games.branolin.ui.components.HintButton
import app.ui.theme2.DimensDefaults.LocalDimens
import app.ui.theme2.Dimens

class LivesCounterContent(
    private val debugSettings: DebugModeState,
    private val gameAction: GameAction?,
    private val screenState: BranoLinGameViewModel,
    private val preferencesState: MutableState<PreferencesState>,
    private val preferences: PreferencesViewModel,
    private val onAction: (NoticeData) -> Unit,
    private val onResult: (NoticeData) -> Unit
) : (Modifier, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.o_2
        var changed = changed
        // When the low two bits are clear, bit 0x4 or 0x2 is set from f(modifier); for example, 0
        // with f true becomes 4.
        if ((changed and 0x6) == 0) {
            changed = changed or
                if (composerImpl.f(modifier)) 0x4 else 0x2
        }
        // The T() path needs the 0x13 mask to give 0x12 and D() to be true; for example, 0x14
        // masks to 0x10 and always renders.
        if ((changed and 0x13) == 0x12 && composerImpl.D()) {
            composerImpl.T()
        } else {
            // The radius is smallSpacing plus twice sizeLarger, so sizeLarger 20 and smallSpacing
            // 4 give 44.
            val doubledSize = (composerImpl.k(LocalDimens) as Dimens).sizeLarger * 2
            val radius = (composerImpl.k(LocalDimens) as Dimens).smallSpacing + doubledSize
            // A null game action shows 0, and infinitePower overrides any count.
            val hint = if (debugSettings.infinitePower) "∞" else (gameAction?.count ?: 0).toString()
            composerImpl.a0(-1497703084)
            // Every key is checked so that each one advances the composer's slots
            val invalid = composerImpl.h(screenState) or composerImpl.f(preferencesState) or
                composerImpl.h(debugSettings) or composerImpl.h(preferences) or
                composerImpl.f(onAction) or composerImpl.f(onResult)
            var onClick = composerImpl.P()
            if (invalid || onClick === androidx.compose.runtime.j_2.a) {
                // onResult is passed before debugSettings and onAction comes last, following
                // HintClickAction's parameter order.
                onClick = HintClickAction(
                    screenState,
                    preferencesState,
                    onResult,
                    debugSettings,
                    preferences,
                    onAction
                )
                composerImpl.k0(onClick)
            }
            composerImpl.q(false)
            // Only changed masked by 0xE is forwarded, which keeps the modifier bits set above.
            HintButton(
                modifier,
                0.0f,
                radius,
                0.0f,
                false,
                hint,
                onClick as () -> Unit,
                composerImpl,
                changed and 0xE,
                26
            )
        }
    }
}
