package app.ui.animation

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.compose.geometry.MutableRect
import app.deserializers.AnimationState

/**
 * Something of an animation that draws itself: a layer, or a drawing content of a shape group.
 * The matrix is the parent's transform (a Compose Matrix's values); bounds are added into
 * [outBounds].
 */
interface LottieRenderable {
    fun computeBounds(
        drawScope: DrawScope,
        parentMatrix: FloatArray,
        useLayer: Boolean,
        state: AnimationState,
        outBounds: MutableRect
    )

    fun drawWithAlpha(drawScope: DrawScope, parentMatrix: FloatArray, alpha: Float, state: AnimationState)
}
