package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Every tap goes through eventHandler with eventName, onEvent and the latest onClick. The enabled
 * flag is passed straight to clickable.
 */
fun Modifier.eventClickable(
    onClick: () -> Unit,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    eventName: String,
    onEvent: () -> Unit,
): Modifier = composed {
    // Keeps the newest onClick reachable from the click lambda after recompositions.
    val currentOnClick = rememberUpdatedState(onClick)
    val eventHandler = android.support.v4.media.session.b_2.r(currentComposer)
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClick = { eventHandler.handle(eventName, onEvent, currentOnClick.value) }
        )
    )
}
