/*
 * Wraps a spin-end callback so each landed item first logs an analytics event and is then handed
 * on inside a coroutine.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun spinWheelItemClickHandler(scope: CoroutineScope, onSpinEnd: (SpinWheelItem) -> Unit): (SpinWheelItem) -> Unit = {
    AnalyticsTracker.trackEvent2(
        "spin_wheel_end",
        mapOf(
            "screen_name" to "spin_wheel_screen",
            "spin_wheel_item" to it.type.name
        )
    )
    scope.launch {
        // Runs on the given scope, after the event has been tracked.
        onSpinEnd(it)
    }
}
