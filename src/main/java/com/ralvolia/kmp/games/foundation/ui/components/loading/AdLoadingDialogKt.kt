/*
 * Shows a full-screen loading screen with a segmented progress bar that fills over a set time,
 * then blinks its fill and label until the user backs out. A launched effect runs
 * runAdLoadingAnimation, which raises the shared loadedBars counter and finally sets isComplete.
 * The layout reads both states, so each step recomposes the bar. Back presses call onDismiss only
 * after completion, and the handler is enabled only while a disposable effect keeps the composable
 * marked visible. Optional content is drawn above the label and bar.
 */
@file:JvmName("AdLoadingDialogKt")

package com.ralvolia.kmp.games.foundation.ui.components.loading

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import org.jetbrains.compose.resources.stringResource
import app.resources3.Res
import app.resources3.loading

/**
 * numberOfBars must be positive because the animation divides loadingTime by it; loadingTime is in
 * milliseconds and is split evenly across the bars.
 */
@Composable
@JvmName("AdLoadingDialog")
fun AdLoadingDialog(
    modifier: Modifier = Modifier,
    color: Color,
    trackColor: Color,
    numberOfBars: Int,
    loadingTime: Int,
    barHeight: Dp = 24.dp,
    cornerRadius: Dp = 8.dp,
    spacing: Dp = 2.dp,
    onDismiss: () -> Unit,
    content: @Composable() (() -> Unit)? = null
) {
    // Shared with runAdLoadingAnimation: this counts filled segments from 0 up to numberOfBars,
    // and isComplete turns true once all of them are filled.
    val loadedBars = remember { mutableIntStateOf(0) }
    val isComplete = remember { mutableStateOf(false) }

    // Enables back handling while shown
    val isVisible = remember { mutableStateOf(true) }

    // Blinking animation for complete state
    val infiniteTransition = rememberInfiniteTransition(label = "blinkTransition")
    // Alpha moves between 1 and 0.4 over 500 ms and reverses each cycle; it always runs but is
    // applied only after completion.
    val blinkAlpha by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 0.4f,
        animationSpec = infiniteRepeatable(
            animation = tween(500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "blinkAlpha"
    )

    // Back presses are intercepted while visible, so before completion they do nothing and the
    // user cannot skip the loading.
    BackHandler(enabled = isVisible.value) {
        if (isComplete.value) {
            onDismiss()
        }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // A new lifecycle owner re-runs this effect, and leaving composition turns the back handler
    // off.
    DisposableEffect(lifecycleOwner) {
        isVisible.value = true
        onDispose {
            isVisible.value = false
        }
    }

    // Animation effect
    LaunchedEffect(Unit) {
        // Keyed on Unit, so loading runs once per entry into composition and is cancelled if the
        // dialog leaves it.
        runAdLoadingAnimation(loadingTime, numberOfBars, loadedBars, isComplete)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content?.invoke()
            Spacer(modifier = Modifier.height(16.dp))

            // Loading text with blinking effect when complete
            Text(
                text = stringResource(Res.string.loading) + "...",
                modifier = Modifier.padding(bottom = 8.dp),
                color = color.copy(alpha = if (isComplete.value) blinkAlpha else 1f),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )

            // Progress bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(barHeight)
                    .clip(RoundedCornerShape(cornerRadius))
                    .background(trackColor)
                    .padding(horizontal = 4.dp, vertical = 4.dp)
            ) {
                // Progress segments
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.spacedBy(spacing)
                ) {
                    // With 5 bars and 2 dp spacing: (1 - 4*2/100)/5 = 0.184. All segments get the
                    // same weight, so they share the width equally.
                    val adjustedWidth = (1f - (numberOfBars - 1) * spacing.value / 100) / numberOfBars

                    // Segments below loadedBars are filled: with 2 of 5 loaded, segments 0 and 1
                    // are filled. After completion every segment blinks together.
                    for (i in 0 until numberOfBars) {
                        Box(
                            modifier = Modifier
                                .weight(adjustedWidth, true)
                                .fillMaxHeight()
                                .clip(RoundedCornerShape(cornerRadius / 2))
                                .background(
                                    if (i < loadedBars.intValue) {
                                        color.copy(alpha = if (isComplete.value) blinkAlpha else 1f)
                                    } else {
                                        // Unfilled segments use the track color at 30% alpha on
                                        // the track background.
                                        trackColor.copy(alpha = 0.3f)
                                    }
                                )
                        )
                    }
                }
            }
        }
    }
}
