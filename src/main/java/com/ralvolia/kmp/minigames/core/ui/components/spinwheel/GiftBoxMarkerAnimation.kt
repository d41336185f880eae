/*
 * Starts playback of a loaded gift box composition on the shared animatable, taking the repeat
 * count from the marker.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import androidx.compose.runtime.MutableState
import io.github.alexzhirkevich.compottie.LottieAnimatable
import io.github.alexzhirkevich.compottie.LottieCompositionResult

internal suspend fun animateGiftBoxMarker(
    lottieAnimatable: LottieAnimatable,
    lottieComposition: LottieCompositionResult,
    currentMarker: MutableState<String>
) {
    // Both branches below restart at progress 0, so a newly loaded variant plays from its first
    // frame.
    val value = lottieComposition.value
    // The idle sway loops forever, the opening plays once.
    if (currentMarker.value == "Idle") {
        lottieAnimatable.animate(value, iterations = Int.MAX_VALUE, initialProgress = 0f)
    } else {
        lottieAnimatable.animate(value, iterations = 1, initialProgress = 0f)
    }
}
