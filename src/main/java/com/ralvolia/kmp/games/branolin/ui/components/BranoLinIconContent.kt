/*
 * Draws one icon at a fixed size and tint, centred in a Box that gets a shadow only while
 * hoveredState or pressedState is true. Both states are read during composition, so whoever owns
 * and updates them decides when the shadow appears and disappears.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.games.foundation.ui.components.applyShadow
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

class BranoLinIconContent(
    val hoveredState: MutableState<Boolean>,
    val pressedState: MutableState<Boolean>,
    val size: Dp,
    val icon: DrawableResource,
    val tint: Color,
) {
    @Composable
    operator fun invoke() {
        // The shadow is only drawn while the button is hovered or pressed
        val baseModifier = if (!hoveredState.value &&
            !pressedState.value) {
            Modifier
        } else {
            Modifier.applyShadow(
                if (isSystemInDarkTheme()) {
                    // In dark theme the shadow is black at 30% opacity. In light theme it is a
                    // fixed light grey literal, so neither case follows the Material colour
                    // scheme.
                    Color.Black.copy(alpha = 0.3f)
                } else {
                    Color(0xFFCDCECE)
                },
                0.dp,
                10.dp,
                40f,
                true,
                false,
                false,
                false,
            )
        }
        Box(
            modifier = baseModifier,
            contentAlignment = Alignment.Center
        ) {
            // contentDescription is null, so the icon itself gives accessibility services no
            // label; any label has to come from the element that wraps this content.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .size(size),
                tint = tint,
            )
        }
    }
}
