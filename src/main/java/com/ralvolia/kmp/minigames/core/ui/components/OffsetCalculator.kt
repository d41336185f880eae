/*
 * Turns offsetState into a purely vertical IntOffset. The Density argument is unused, and mode 0,
 * as opposed to any other value, picks the formula.
 */
package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.ranges.coerceAtLeast

class OffsetCalculator(
    val scale: Float,
    val offsetState: MutableState<Int>,
    val mode: Int,
) : Function1<Density, IntOffset> {
    override fun invoke(offset: Density): IntOffset = when (mode) {
        0 -> {
            // Int / Double truncates toward zero, and the floor is -0.3 × scale. With scale 1000,
            // a value of 700 gives y = -400. A value of -700 gives -400, which is raised to -300
            // and then negated to y = 300.
            val target = -((offsetState.value / 1.75).toInt().coerceAtLeast((-scale * 0.3f).toInt()))
            IntOffset(0, target)
        }

        else -> {
            // A value of 500 with scale 2 gives y = -250.
            val target = -(offsetState.value / scale).toInt()
            IntOffset(0, target)
        }
    }
}
