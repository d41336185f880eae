package io.github.alexzhirkevich.compottie.internal.animation

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

// Interpolates between two colors stored as component lists, using the keyframe's easing.
object VectorLerpFunction : (VectorKeyframe, List<Float>, List<Float>, Float) -> Color {
    /**
     * Both component lists become colors, and the keyframe's easing reshapes progress before the
     * blend.
     */
    override fun invoke(
        keyframe: VectorKeyframe,
        start: List<Float>,
        end: List<Float>,
        progress: Float
    ): Color = lerp(start.toColor(), end.toColor(), keyframe.data.easing.transform(progress))
}
