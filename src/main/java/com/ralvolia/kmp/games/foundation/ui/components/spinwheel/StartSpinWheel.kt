/*
 * Starts one spin only when one is requested and none is running. spinInProgress blocks a second
 * start until the launched coroutine ends. The coroutine animates the rotation, maps the resting
 * angle to an item, reports it, and then clears the flag.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.runtime.MutableState
import kotlin.math.floor
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun startSpinWheel(
    spinWheel: Boolean,
    onSpinStarted: () -> Unit,
    coroutineScope: CoroutineScope,
    spinInProgress: MutableState<Boolean>,
    rotation: Animatable<Float, AnimationVector1D>,
    sweepAngle: Float,
    items: List<SpinWheelItem>,
    onSpinEnd: (SpinWheelItem) -> Unit
) {
    if (spinWheel && !spinInProgress.value) {
        spinInProgress.value = true
        onSpinStarted()
        coroutineScope.launch {
            val currentAngle = rotation.value % 360f
            // Snapping to the angle modulo 360 keeps the rotation value from growing across spins
            // without changing what is shown.
            rotation.snapTo(currentAngle)

            val extraRounds = (0..360).random(Random)
            // The target is ten full turns plus 0 to 360 extra degrees. For example, starting from
            // 90 with 45 extra degrees ends at 3735.
            val totalRotation = rotation.value + (3600 + extraRounds)
            rotation.animateTo(
                targetValue = totalRotation,
                animationSpec = tween(
                    durationMillis = 3000,
                    easing = LinearOutSlowInEasing
                )
            )

            // Map the resting angle to the item under the pointer
            val stopAngle = ((rotation.value % 360f) + 360f) % 360f
            val pointerAngle = 360f - stopAngle
            val adjustedAngle = (pointerAngle + (sweepAngle / 2)) % 360f
            // With four items (sweepAngle 90) and stopAngle 100, pointerAngle is 260,
            // adjustedAngle is 305, and the index is 3.
            val index = floor(adjustedAngle / sweepAngle).toInt() % items.size
            onSpinEnd(items[index])
            spinInProgress.value = false
        }
    }
}
