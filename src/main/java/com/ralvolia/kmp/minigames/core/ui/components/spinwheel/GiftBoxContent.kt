/*
 * Shows a gift box over a translucent backdrop that sways until tapped, then plays an opening
 * animation and reports completion. A string marker, "Idle" or "Open", is the shared state: it
 * keys which composition is loaded, the loaded composition keys the effect that drives playback,
 * and a tap flips the marker. One tap therefore leads to a marker change, a composition reload, a
 * fresh one-shot animation and finally the onFinished callback.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ralvolia.kmp.minigames.core.generated.resources.Res
import com.ralvolia.kmp.minigames.core.generated.resources.gift_box_background
import io.github.alexzhirkevich.compottie.rememberLottieAnimatable
import io.github.alexzhirkevich.compottie.rememberLottieComposition
import io.github.alexzhirkevich.compottie.rememberLottiePainter
import org.jetbrains.compose.resources.painterResource

/**
 * Holds the completion callback; the UI is produced by calling the instance as a composable
 * function.
 */
internal class GiftBoxContent(
    val onFinished: () -> Unit
) {
    @Composable
    operator fun invoke() {
        val colors: ColorScheme = MaterialTheme.colorScheme
        Box(
            Modifier.background(
                colors.surface.copy(alpha = 0.8f)
            ).fillMaxSize(),
            contentAlignment = Alignment.Companion.Center,
        ) {
            // Remembered so the marker survives recomposition; starting at "Idle" makes the sway
            // variant load first.
            val currentMarker = remember { mutableStateOf("Idle") }
            // Keyed on the marker value, so setting it to "Open" drops the sway composition and
            // loads the opening one.
            val lottieComposition = rememberLottieComposition(
                currentMarker.value
            ) {
                loadGiftBoxComposition(currentMarker)
            }
            val lottieAnimatable = rememberLottieAnimatable()
            val composition = lottieComposition.value
            // Restarts whenever a new composition arrives, so playback always matches the variant
            // just loaded.
            LaunchedEffect(
                composition
            ) {
                animateGiftBoxMarker(lottieAnimatable, lottieComposition, currentMarker)
            }
            Box(
                Modifier.fillMaxSize(),
                contentAlignment = Alignment.Companion.Center,
            ) {
                Image(
                    painterResource(Res.drawable.gift_box_background),
                    contentDescription = "",
                    Modifier.size(
                        600.dp
                    ),
                    contentScale = ContentScale.Companion.Fit,
                )
                val interactionSource = remember {
                    MutableInteractionSource()
                }
                // Draws whatever composition the animatable is currently playing, at its current
                // progress.
                val painter = rememberLottiePainter(
                    composition = lottieAnimatable.composition,
                    progress = { lottieAnimatable.progress },
                )
                // The tap target shows no ripple indication, and tapping again only rewrites the
                // same "Open" value.
                Image(
                    painter,
                    contentDescription = "",
                    Modifier.size(
                        300.dp
                    ).clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { currentMarker.value = "Open" },
                    ),
                )
            }
            // Report completion once the opening animation has reached its end.
            if (currentMarker.value == "Open" && lottieAnimatable.progress == 1f) {
                onFinished()
            }
        }
    }
}
