package app.compose.geometry

import androidx.compose.ui.geometry.Rect

/**
 * The rect's current edges as a Compose [Rect], for drawing; later changes to the mutable rect do
 * not reach it.
 */
fun MutableRect.toRect(): Rect = Rect(left, top, right, bottom)
