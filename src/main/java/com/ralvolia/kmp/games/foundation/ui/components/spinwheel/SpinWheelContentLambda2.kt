package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.min

fun spinWheelContentLambda2(items: List<SpinWheelItem>): @Composable BoxWithConstraintsScope.() -> Unit = {
    // Each item takes an equal slice of the wheel
    val sweepAngle = 360f / items.size
    val wheelSize = min(maxWidth, maxHeight)
    items.forEachIndexed { index, item ->
        SpinWheelSlice(
            Modifier.rotate(index * sweepAngle),
            wheelSize,
            item.brush,
            item.color,
            sweepAngle,
            item.content,
        )
    }
    Canvas(
        modifier = Modifier.size(wheelSize).align(Alignment.Center),
        onDraw = remember(wheelSize) { spinWheelCanvasLambda(wheelSize) },
    )
}

/**
 * The list content of this name, built with kind 2 (its only kind in the
 * tree): BranoLin's wrong attempts under their sticky header (app.callbacks3.LambdaDispatcher kind
 * 20), each word of [items] on its own line.
 */
fun SpinWheelContentLambda2(items: List<String>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    Column {
        items.forEach { Text(it) }
    }
}
