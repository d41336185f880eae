/*
 * One callback class whose integer kind picks how an incoming value is applied to a single shared
 * MutableState. Most kinds store the value, or something measured from it, into the state: text,
 * heights, the photo, a size, a root position or a flag. Kinds 2 and 4 instead read the state as a
 * number and return a vertical IntOffset. Each branch casts to the type it expects, so pairing a
 * kind with the wrong value type throws ClassCastException.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay

class StateUpdateLambda(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val target: MutableState<Any?> = state
        when (kind) {
            0 -> {
                // Empty text passes the all { } check, so clearing the field is stored too.
                val newValue = value as TextFieldValue
                // Only digit-only input is accepted
                if (newValue.text.all { it.isDigit() }) {
                    target.value = newValue
                }
            }
            1 -> {
                /* Left out: kind 18 of the R8-merged onDispose result androidx.activity.compose.c_2,
                   which exists nowhere (what it does with target is not shown); nothing in the
                   tree builds kind 1, so the effect's disposal does nothing:
                return androidx.activity.compose.c_2(target, 18)
                */
                return (value as DisposableEffectScope).onDispose { }
            }
            2 -> {
                val animatedValue = (target.value as Number).toInt()
                // Example: a state of 100 gives y = 50, 150 gives 0 and 200 gives -50.
                val targetOffset = -(animatedValue - 150)
                return IntOffset(0, targetOffset)
            }
            3 -> {
                val it = value as LayoutCoordinates
                // The height is in pixels, taken from the layout's measured IntSize.
                target.value = it.size.height
            }
            4 -> {
                val animatedValue = (target.value as Number).toInt()
                // Example: a state of 80 gives y = 30, and 50 gives 0.
                val targetOffset = animatedValue - 50
                return IntOffset(0, targetOffset)
            }
            5 -> {
                // The value is stored without a cast, so null is accepted here.
                target.value = value
            }
            6 -> {
                val it = value as LayoutCoordinates
                target.value = it.size.height
            }
            7 -> {
                val it = value as PhotoOfTheDay
                target.value = it
            }
            8 -> {
                val it = value as IntSize
                val targetSize = it.toSize()
                target.value = targetSize
            }
            9 -> {
                val it = value as LayoutCoordinates
                // The layout's top-left corner, converted to root coordinates.
                val offset = it.localToRoot(Offset.Zero)
                target.value = offset
            }
            else -> {
                // Any kind outside 0 to 9 lands here and must receive a Boolean.
                val it = value as Boolean
                target.value = it
            }
        }
        // Storing kinds return Unit; only kinds 1, 2 and 4 return early with a result.
        return Unit
    }
}
