/*
 * Builds a spin-wheel prize screen out of composables: an image-backed wheel that rotates to a
 * randomly chosen item, a floating button with a label badge, a screen wrapper and a bordered
 * panel. Control in the wheel runs from the caller's spinning flag through a launched coroutine
 * that animates a shared rotation value and then reports the chosen item. A local flag keeps a new
 * spin from starting until the previous one has reported its result. The screen wrapper passes its
 * state holders and callbacks into SpinWheelWindow inside a ScreenLayout named
 * "spin_wheel_screen".
 */
@file:JvmName("SpinWheelComponentKt")

package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import analytics.ScreenLayout
import com.ralvolia.kmp.games.foundation.ui.components.SpinsLeftSupplier
import kotlin.random.Random
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import resources.Res
import resources.spin_wheel_icon
import resources.spin_wheel_icon_overlay

/**
 * Shows the type name of every item as a Text inside one BoxWithConstraints, so the labels share
 * the same box and are positioned by the box's default alignment rather than laid out around the
 * wheel.
 */
@Composable
internal fun SpinWheelItems(modifier: Modifier, items: List<SpinWheelItem>) {
    BoxWithConstraints(modifier = modifier) {
        items.forEach { item ->
            Text(text = item.type.name)
        }

    }
}

/**
 * Animates a wheel to a random item whenever spinning becomes true. It calls onSpinStarted before
 * the animation and onSpinEnd with the chosen item once the animation finishes.
 */
@Composable
@JvmName("SpinWheelComponent")
internal fun SpinWheelComponent(
    modifier: Modifier,
    size: Dp,
    items: List<SpinWheelItem>,
    background: DrawableResource,
    spinPointer: DrawableResource,
    spinning: Boolean,
    onSpinStarted: () -> Unit,
    onSpinEnd: (SpinWheelItem) -> Unit
) {
    // Degrees per item, for example 360 / 8 = 45. An empty list gives Infinity here, and
    // Random.nextInt(0) below throws.
    val sweep = 360f / items.size

    // Survives recomposition and keeps accumulating. Each spin adds to the last angle instead of
    // resetting to zero.
    val rotation = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()

    // True from the start of a spin until just before onSpinEnd runs. It blocks a second spin
    // while one is in flight.
    var resultState by remember { mutableStateOf(false) }
    // Restarts each time spinning changes. Only a change to true, with no spin running, starts a
    // new spin.
    LaunchedEffect(spinning) {

        if (spinning && !resultState) {
            resultState = true
            onSpinStarted.invoke()
            // Runs in the remembered composition scope, not the effect's own coroutine. If
            // spinning flips while the wheel is turning, the effect is cancelled but the animation
            // and onSpinEnd still complete.
            scope.launch {
                // random target item
                val targetIndex = Random.nextInt(items.size)

                // With 8 items and targetIndex 3, this is 3 * 45 = 135, so the total added
                // rotation is 1800 + 135 = 1935 degrees.
                val targetAngle = (targetIndex * sweep).toFloat()
                // add extra full turns before stopping
                val totalRotation = 360f * 5 + targetAngle

                // Suspends until the 2000 ms eased animation ends, so the lines after it run only
                // after the wheel stops.
                rotation.animateTo(
                    targetValue = rotation.value + totalRotation,
                    animationSpec = tween(
                        durationMillis = 2000,
                        easing = FastOutSlowInEasing
                    )
                )

                // Cleared before reporting, so a spin requested from inside onSpinEnd is not
                // blocked.
                resultState = false
                onSpinEnd.invoke(items[targetIndex])
            }
        }
    }
    // size sets both sides and aspectRatio(1f) keeps the box square for the circular wheel.
    Box(modifier = modifier.size(size).aspectRatio(1f)) {
        Image(
            painter = painterResource(background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
        BoxWithConstraints(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // the wheel turns with the animation, the pointer stays fixed on top
            SpinWheelItems(
                modifier = Modifier
                    .fillMaxSize()
                    .rotate(rotation.value),
                items = items
            )
            Image(
                painter = painterResource(spinPointer),
                contentDescription = null
            )
        }
    }
}

/**
 * Round button that turns its icon once on entry and shows a label badge at its top-left corner.
 */
@Composable
internal fun SpinWheelFloatingButton(
    label: String,
    onClick: () -> Unit
) {
    val animation = remember { Animatable(0f) }

    val animationTrigger = remember { mutableStateOf(true) }

    // animationTrigger is not changed here, so this runs once per entry into composition. It moves
    // the icon's rotationZ from 0 to 1 degree.
    LaunchedEffect(animationTrigger.value) {
        animation.animateTo(1f)
    }

    val interactionSource = remember { MutableInteractionSource() }
    // indication = null removes the press ripple. The padding and offset shift the whole button,
    // badge included.
    Box(
        modifier = Modifier
            .padding(bottom = 30.dp)
            .offset(47.dp, 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            )
    ) {
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(Res.drawable.spin_wheel_icon),
                contentDescription = "",
                modifier = Modifier
                    .size(110.dp)
                    .graphicsLayer(rotationZ = animation.value)
            )
            Image(
                painter = painterResource(Res.drawable.spin_wheel_icon_overlay),
                contentDescription = "",
                alignment = Alignment.Center
            )
        }
        // The badge is aligned to TopStart and offset up and left, so it overlaps the icon's
        // corner.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset((-15).dp, (-5).dp)
                .background(
                    Color(0xFFD23B55),
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 15.dp,
                        bottomEnd = 4.dp,
                        bottomStart = 20.dp
                    )
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
            contentAlignment = Alignment.Center
        ) {
            val labelStyle = with(org.bouncycastle.i18n.a_2) {
                TextStyle(
                    fontSize = 11.sp,
                    fontFamily = org.bouncycastle.i18n.a_2.c(currentComposer),
                    fontWeight = FontWeight(500),
                    lineHeight = 16.sp
                ).H(currentComposer)
            }
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onPrimary,
                style = labelStyle
            )
        }
    }
}

/**
 * Wraps SpinWheelWindow in a ScreenLayout. It owns the remembered state that window needs across
 * recompositions.
 */
@Composable
internal fun SpinWheelScreen(
    spinsLeft: Int,
    headerImage: DrawableResource,
    items: List<SpinWheelItem>,
    onMaybeLater: () -> Unit,
    onSpinStarted: () -> Unit,
    onSpinEnd: (SpinWheelItem) -> Unit
) {
    // fabVisible and loading are handed to SpinWheelWindow as state holders, so changes made there
    // outlive recomposition of this screen.
    val fabVisible = remember { mutableStateOf(true) }
    val loading = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // Rebuilt only when the count changes, so the screen view receives the same provider across
    // recompositions; it gives {spins_left=N}.
    @Suppress("UNCHECKED_CAST")
    val spinsLeftProvider = remember(spinsLeft) { SpinsLeftSupplier(spinsLeft, 1) as () -> Map<String, Any>? }

    // Its content is the wheel's window (SpinWheelScreen.java kind 1, with the values it captures).
    ScreenLayout("spin_wheel_screen", spinsLeftProvider, null) {
        // The arguments are passed positionally, so their order must match SpinWheelWindow's
        // parameter order.
        SpinWheelWindow(onMaybeLater, headerImage, items, onSpinStarted, scope, onSpinEnd, loading, fabVisible, spinsLeft)
    }
}

/**
 * Square panel with a brush fill and a coloured outline, with content placed at the top centre 8
 * dp below the edge.
 */
@Composable
@JvmName("Panel")
internal fun Panel(
    modifier: Modifier,
    size: Dp,
    brush: Brush,
    color: Color,
    strokeWidth: Float,
    content: @Composable () -> Unit
) {
    Box(modifier = modifier.size(size)) {
        Canvas(modifier = Modifier.size(size)) {
            drawRect(brush = brush)
            // Drawn after the fill so the outline sits on top of it.
            drawRect(color = color, style = Stroke(width = strokeWidth))
        }
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 8.dp)
        ) {
            // Composed after the Canvas, so the content appears above the panel background.
            content()
        }
    }
}
