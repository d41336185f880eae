package com.ralvolia.kmp.games.sudoku.ui.screens.home

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.n_2
import com.ralvolia.core.ui.recyclerview.loop.layout.TextBindingAdapters
import com.ralvolia.feature.remote.presentation.screens.settings.SettingsCallbackInvoker
import com.ralvolia.kmp.games.branolin.ui.screens.home.HomeScreenLambdaHolder
import com.ralvolia.kmp.games.wordpuzzle.ui.screens.home.HomeScreenComposables
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults
import tracking.TrackedButtons

// selector: 0 = sudoku theme button, 1 = word jumble theme button, 2 = word puzzle theme button, otherwise a list item
class HomeScreenSlotContent(val onSelect: (Any?) -> Unit, val selector: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The Unit returned here is ignored by callers; flags arrive boxed, so the Number cast is what
     * makes the bit tests below possible.
     */
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        val changedFlags = (flags as Number).toInt()
        // Cases 0 to 2 differ only in the tracking tag, the id given to the wrapping action and
        // the icon content lambda; keep them in step when editing one.
        when (selector) {
            0 -> {
                // The mask keeps bits 0x10 and 0x01; the skip path is taken only when 0x10 is set
                // and 0x01 is clear, e.g. flags 16 gives 16, but 17 gives 17 and always draws.
                if ((changedFlags and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val composer1 = composer as o_2
                    val modifier = G0_2.o(n_2.a, (composer1.k(DimensDefaults.LocalDimens) as Dimens).actionButtonSize)
                    composer1.a0(-934703252)
                    val callback = onSelect
                    val changed = composer1.f(callback)
                    var rememberedValue = composer1.P()
                    // The wrapper is rebuilt only when f reports the callback changed or the slot
                    // still holds j_2.a; otherwise the stored instance is handed back, so the
                    // click target keeps its identity across passes.
                    if (changed || rememberedValue == j_2.a) {
                        // The id 4 selects which behaviour HomeDifficultyAction runs with the
                        // callback; the other cases use ids 8 and 10 on SettingsCallbackInvoker.
                        rememberedValue = HomeDifficultyAction(callback, 4)
                        composer1.k0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer1.q(false)
                    TrackedButtons.trackedIconButton("sudoku_homescreen_theme_dialog", null, onClick, modifier, false, null, null,
                        HomeComposableSingletons.contentLambda, composer1, 12582918, 114)
                }
            }
            1 -> {
                if ((changedFlags and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val composer1 = composer as o_2
                    val modifier = G0_2.o(n_2.a, (composer1.k(DimensDefaults.LocalDimens) as Dimens).actionButtonSize)
                    composer1.a0(585230956)
                    val callback = onSelect
                    val changed = composer1.f(callback)
                    var rememberedValue = composer1.P()
                    if (changed || rememberedValue == j_2.a) {
                        rememberedValue = SettingsCallbackInvoker(callback, 8)
                        composer1.k0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer1.q(false)
                    TrackedButtons.trackedIconButton("word_jumble_homescreen_theme_dialog", null, onClick, modifier, false, null, null,
                        HomeScreenLambdaHolder.lambda, composer1, 12582918, 114)
                }
            }
            2 -> {
                if ((changedFlags and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val composer1 = composer as o_2
                    val modifier = G0_2.o(n_2.a, (composer1.k(DimensDefaults.LocalDimens) as Dimens).actionButtonSize)
                    composer1.a0(-588241396)
                    val callback = onSelect
                    val changed = composer1.f(callback)
                    var rememberedValue = composer1.P()
                    if (changed || rememberedValue == j_2.a) {
                        rememberedValue = SettingsCallbackInvoker(callback, 10)
                        composer1.k0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Unit
                    composer1.q(false)
                    TrackedButtons.trackedIconButton("word_puzzle_homescreen_theme_dialog", null, onClick, modifier, false, null, null,
                        HomeScreenComposables.homeContent, composer1, 12582918, 114)
                }
            }
            else -> {
                if ((changedFlags and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    // The fallback case adds a fixed 16-unit element before rendering onSelect,
                    // with no remembered click wrapper.
                    b_2.e(composer as k_2, G0_2.f(n_2.a, 16f))
                    TextBindingAdapters.render(onSelect, composer, 0)
                }
            }
        }
        return Unit
    }
}
