/*
 * Runs an endless loop that alternates a 12-second linear spin of two full turns with a 7-second
 * pause, using isAnimating to choose the phase.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun animateFloatingButton(rotation: Animatable<Float, AnimationVector1D>, isAnimating: MutableState<Boolean>) {
    while (true) {
        if (isAnimating.value) {
            rotation.animateTo(
                targetValue = rotation.value + 720f,
                animationSpec = tween(
                    durationMillis = 12000,
                    easing = LinearEasing,
                )
            )

            // Clearing the flag makes the next loop pass pause instead of spinning again.
            isAnimating.value = false
        } else {
            delay(7000L)
            // Sets the flag so the next loop pass spins again.
            isAnimating.value = true
        }
    }
}
