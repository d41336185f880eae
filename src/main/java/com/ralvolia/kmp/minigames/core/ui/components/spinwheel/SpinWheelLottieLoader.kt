/*
 * Reads the packaged wheel_spin.lottie file and wraps its bytes as a dotLottie composition spec,
 * the same asset the daily spin loader reads.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import com.ralvolia.kmp.minigames.core.generated.resources.Res
import io.github.alexzhirkevich.compottie.DotLottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
internal suspend fun loadSpinWheelComposition(): LottieCompositionSpec {
    val bytes = Res.readBytes("files/wheel_spin.lottie")
    return LottieCompositionSpec.DotLottie(bytes)
}
