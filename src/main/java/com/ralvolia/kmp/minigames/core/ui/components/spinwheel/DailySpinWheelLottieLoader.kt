/*
 * Reads the packaged wheel_spin.lottie file and hands its raw bytes to Compottie as a dotLottie
 * composition spec.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import com.ralvolia.kmp.minigames.core.generated.resources.Res
import io.github.alexzhirkevich.compottie.DotLottie
import io.github.alexzhirkevich.compottie.LottieCompositionSpec
import org.jetbrains.compose.resources.ExperimentalResourceApi

@OptIn(ExperimentalResourceApi::class)
internal suspend fun loadDailySpinWheelComposition(): LottieCompositionSpec {
    // Suspends while the resource is read, so callers must run this inside a coroutine.
    val bytes = Res.readBytes("files/wheel_spin.lottie")
    return LottieCompositionSpec.DotLottie(bytes)
}
