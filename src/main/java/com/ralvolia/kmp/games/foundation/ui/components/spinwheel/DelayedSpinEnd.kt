/*
 * Reports the chosen item to onSpinEnd after a 300-millisecond pause.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import kotlinx.coroutines.delay

suspend fun delayedSpinEnd(onSpinEnd: (SpinWheelItem) -> Unit, item: SpinWheelItem) {
    delay(300)
    onSpinEnd(item)
}
