/*
 * Packs three click behaviours into one no-argument function. Each secondary constructor fixes the
 * mode and stores its arguments in the same six untyped fields, and invoke casts them back
 * according to that mode. A value of the wrong type therefore fails with a cast exception when the
 * click runs, not when the object is built.
 */
package com.ralvolia.feature.remote.presentation.screens.keyboard

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.G
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.text.input.z_2
import client.RemoteClient
import com.ralvolia.feature.remote.domain.models.Device
import com.ralvolia.feature.remote.domain.models.UserData
import com.ralvolia.feature.remote.network.utils.DeviceType
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeData
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeDuration
import com.ralvolia.kmp.games.foundation.ui.components.toast.NoticeType
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardFlags
import drawables.MinigameDrawables
import flags.ScreenFlags
import haptics.DefaultHaptics
import haptics.Haptics
import org.jetbrains.compose.resources.B_2
import strings.MinigameStrings

/**
 * Click callback. Mode 0 sends the typed text to the connected device, mode 1 claims a
 * spin wheel prize and shows a notice, mode 2 reacts to a device selection.
 */
@Suppress("UNCHECKED_CAST")
class KeyboardActions private constructor(
    val mode: Int,
    val callback: Function<*>,
    val dataSource: Any?,
    val hapticsOrFlagState: Any?,
    val state: MutableState<*>,
    val followUp: Any?,
) : () -> Any? {

    /**
     * Mode 2: haptics goes in hapticsOrFlagState, and followUp is the state that ScreenFlags marks
     * when no result comes back.
     */
    constructor(
        callback: () -> Any?,
        dataSource: () -> Any?,
        haptics: Haptics,
        state: MutableState<*>,
        followUp: MutableState<*>,
    ) : this(2, callback, dataSource, haptics, state, followUp)

    /**
     * Mode 0: followUp must return a Boolean, which decides whether haptics fire after sending.
     */
    constructor(
        callback: () -> Any?,
        dataSource: () -> Any?,
        followUp: () -> Any?,
        haptics: Haptics,
        state: MutableState<*>,
    ) : this(0, callback, dataSource, haptics, state, followUp)

    /**
     * Mode 1: the prize goes in dataSource and flagState goes in hapticsOrFlagState, so those
     * fields mean something different than in the other modes.
     */
    constructor(
        callback: (Nothing) -> Any?,
        prize: SpinWheelPrize,
        followUp: (Nothing) -> Any?,
        state: MutableState<*>,
        flagState: MutableState<*>,
    ) : this(1, callback, prize, flagState, state, followUp)

    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                // A null device is not a Roku, so the text is then read from state.
                val device = (callback as () -> Any?)() as Device?
                val text = if (device?.deviceType == DeviceType.Roku) "Search" else (state.value as z_2).a.a
                // A null client skips the send, but the haptics check below still runs.
                val client = (dataSource as () -> Any?)() as RemoteClient?
                client?.sendText(text)
                // A null result here throws rather than counting as false.
                if ((followUp as () -> Any?)() as Boolean) {
                    (hapticsOrFlagState as DefaultHaptics).perform(0)
                }
            }
            // The state is cleared and the flag set before the prize callback runs; the notice is
            // shown last.
            1 -> {
                (state as MutableState<Boolean>).value = false
                DashboardFlags.setFlag(hapticsOrFlagState as MutableState<*>, true)
                val prize = dataSource as SpinWheelPrize
                (callback as (Any?) -> Any?)(prize)
                val message = MinigameStrings.rewardMessage.value as B_2
                val icon = MinigameDrawables.rewardIcon.value as org.jetbrains.compose.resources.e_2
                val notice = NoticeData(
                    message,
                    NoticeType.SUCCESS,
                    NoticeDuration.SHORT,
                    icon,
                    x_2(G.e(4294946657L))
                )
                (followUp as (Any?) -> Any?)(notice)
            }
            else -> {
                // Haptics are checked in both branches, and dataSource must return non-null
                // UserData.
                if ((callback as () -> Any?)() != null) {
                    (state as MutableState<Boolean>).value = true
                } else {
                    ScreenFlags.setFlag(followUp as MutableState<*>, true)
                }
                if (((dataSource as () -> Any?)() as UserData).isHapticsEnabled) {
                    (hapticsOrFlagState as DefaultHaptics).perform(0)
                }
            }
        }
        // Every mode returns Unit.
        return Unit
    }
}
