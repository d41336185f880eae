package com.ralvolia.kmp.games.foundation.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.callbacks3.LambdaDispatcher
import com.ralvolia.feature.search2_alt.ui.main.DispatchLambda
import kotlin.random.Random

/**
 * The effect and ParticleDrawer receive the same remembered list, so whatever the effect puts in
 * the list is what the drawer reads.
 */
@Composable
fun MeteoroidAnimation(modifier: Modifier) {
    // Each remembered value is built once, so the list and the drawer keep their identity.
    val list = remember { mutableStateListOf<MeteoroidState>() }
    LaunchedEffect(true) {
        spawnMeteoroids(list)
    }
    val particleDrawer = remember { ParticleDrawer(list) }
    Canvas(modifier.fillMaxSize(), particleDrawer)
}

@Composable
fun StarsBackground() {
    val stars = remember { mutableStateListOf<Star>() }
    LaunchedEffect(true) {
        spawnStars(stars)
    }

    // One transition drives both the base star's x and every per-star brightness animation below.
    val infiniteTransitions = rememberInfiniteTransition()
    // Starting values are x 0, y 0.4, radius 80 and brightness 1. Only x changes afterwards.
    val baseStar = remember { Star(0.0f, 0.4f, 80.0f, 1.0f) }

    // x runs between 0.0 and 1.0 and reverses at each end because of RepeatMode.Reverse. The field
    // is written in place on the remembered Star, not through state.
    baseStar.x = infiniteTransitions.animateFloat(
        0.0f,
        1.0f,
        infiniteRepeatable(tween(15000, easing = LinearEasing), RepeatMode.Reverse),
    ).value
    val background = remember { DispatchLambda(7) }
    Canvas(Modifier.fillMaxSize()) { background(this) }
    // Each star in the list gets its own draw call. With an empty list, only the fill draw above
    // runs.
    for (star in stars) {
        // The range is brightness to 1 - brightness. For 0.3 it moves between 0.3 and 0.7; for 0.5
        // both ends coincide. nextInt(1000, 2000) returns 1000 through 1999.
        val brightness = star.brightness
        // Each star twinkles between its brightness and the inverse at a random speed
        val animatedBrightness = infiniteTransitions.animateFloat(
            brightness,
            1.0f - brightness,
            infiniteRepeatable(tween(Random.nextInt(1000, 2000)), RepeatMode.Reverse),
        )
        // Rebuilt when the animation or the star differs, so the closure never pairs a star with
        // another star's animation.
        val drawStars = remember(animatedBrightness, star) { LambdaDispatcher(18, star, animatedBrightness) }
        Canvas(Modifier.fillMaxSize()) { drawStars(this) }
    }
}
