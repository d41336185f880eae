@file:JvmName("BranoLinUi")

package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.camera.core.impl.utils.executor.g_2.Companion.clickableWithTarget

/**
 * The BranoLin game's hint button, as its hint slot (LivesCounterContent, lowered) calls it: a
 * round button [size] dp wide with the hints left ([hintsLeft], "∞" in debug mode) under its
 * icon; a tap runs [onClick]. That slot and RatingBarLambda (both out) also pass two floats and a
 * flag, which they leave at their defaults (0, 0, false); what those set is not shown, so they are
 * not written.
 */
@Composable
fun HintButton(modifier: Modifier, size: Float, hintsLeft: String, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .size(size.dp)
            .clip(CircleShape)
            .background(MaterialTheme.colorScheme.primary, RectangleShape)
            .clickableWithTarget("hint", null, null, false, onClick, currentComposer, 0x1e),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.Lightbulb, "hint", Modifier.size(20.dp), tint = MaterialTheme.colorScheme.onPrimary)
            Text(hintsLeft, color = MaterialTheme.colorScheme.onPrimary, fontSize = 12.sp)
        }
    }
}
