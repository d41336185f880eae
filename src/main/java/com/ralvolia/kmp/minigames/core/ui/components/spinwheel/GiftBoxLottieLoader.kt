/*
 * Picks the gift box animation asset that matches the current marker and returns its bytes as a
 * dotLottie composition spec.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.minigames.core.generated.resources.Res
import io.github.alexzhirkevich.compottie.DotLottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
internal suspend fun loadGiftBoxComposition(currentMarker: MutableState<String>): LottieCompositionSpec {
    // Only "Idle" selects the sway file; any other marker value, such as "Open", selects the
    // opening file.
    val targetVariant = if (currentMarker.value == "Idle")
        "files/gift_box_sway.lottie" else "files/gift_box_open.lottie"
    val bytes = Res.readBytes(targetVariant)
    return LottieCompositionSpec.DotLottie(bytes)
}
