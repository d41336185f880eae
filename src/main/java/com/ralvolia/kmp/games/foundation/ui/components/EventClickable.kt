package com.ralvolia.kmp.games.foundation.ui.components

import androidx.camera.core.impl.utils.executor.Y
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Every tap is reported to analytics under eventName, with the parameters onEvent gives, before
 * the latest onClick runs. The enabled flag is passed straight to clickable.
 */
fun Modifier.eventClickable(
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    eventName: String,
    onEvent: (() -> Map<String, Any?>)?,
): Modifier = composed {
    // Keeps the newest onClick reachable from the click lambda after recompositions.
    val currentOnClick = rememberUpdatedState(onClick)
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = { Y(eventName, onEvent, currentOnClick.value)() }
        )
    )
}
