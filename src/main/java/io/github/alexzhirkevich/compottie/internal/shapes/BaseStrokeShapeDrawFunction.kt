/*
 * Exposes a shared MutableRect as a no-argument function that returns an immutable Rect of its
 * current edges on each call.
 */
package io.github.alexzhirkevich.compottie.internal.shapes

import androidx.compose.ui.geometry.MutableRect
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect

internal class BaseStrokeShapeDrawFunction(
    private val tmpBounds: MutableRect
) : () -> Rect {
    override fun invoke() = tmpBounds.toRect()
}
