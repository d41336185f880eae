/*
 * Supplies the content of a lazy list as a function of its scope. Each call hands four entries to
 * o_2.a in a fixed order, each under its own string key, with a body object built from this
 * class's fields. The instance keeps only what its constructor received and holds no other state.
 */
package app.remote.presentation

import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.f0_2
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardScreenLambda
import com.ralvolia.kmp.games.sudoku.ui.screens.home.HomeScreenSlotContent
import app.callbacks3.RemotePadSlotLambda

class RemoteLazyColumnContent(
    @JvmField val onVolumeChanged: (Float) -> Unit,
    @JvmField val padding: Float,
    @JvmField val textColor: Long,
    @JvmField val onFirstAction: () -> Unit,
    @JvmField val onSecondAction: () -> Unit,
    @JvmField val mediaPillState: f0_2<Any?>,
    @JvmField val numbersState: f0_2<Any?>,
) : (o_2) -> Unit {
    /**
     * onVolumeChanged reaches all four bodies. padding and textColor reach only
     * VolumeControlsItem, and mediaPillState only KeyboardScreenLambda. numbersState reaches both
     * KeyboardScreenLambda and RemotePadSlotLambda.
     */
    override fun invoke(lazyListScope: o_2) {
        o_2.a(lazyListScope, "channel_volume_controls", androidx.compose.runtime.internal.a_2(1025829462, VolumeControlsItem(padding, textColor, onVolumeChanged), true), 2)
        o_2.a(lazyListScope, "media_pill", androidx.compose.runtime.internal.a_2(195088205, HomeScreenSlotContent(onVolumeChanged, 3), true), 2)
        o_2.a(lazyListScope, "exit_back_buttons", androidx.compose.runtime.internal.a_2(245773198, KeyboardScreenLambda(onVolumeChanged, onFirstAction, onSecondAction, mediaPillState, numbersState), true), 2)
        o_2.a(lazyListScope, "controls_media_pill_numbers", androidx.compose.runtime.internal.a_2(296458191, RemotePadSlotLambda(14, onVolumeChanged, numbersState), true), 2)
    }
}
