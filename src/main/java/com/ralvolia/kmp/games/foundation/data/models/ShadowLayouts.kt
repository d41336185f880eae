/*
 * Groups the shadow settings for one surface: two inner shadow passes, plus the outer shadow's
 * offset and shape, with a shared preset as default.
 */
package com.ralvolia.kmp.games.foundation.data.models

import N.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class ShadowLayouts(
    val innerTop: ShadowLayout,
    val innerBottom: ShadowLayout,
    val outerOffsetX: Dp,
    val outerOffsetY: Dp,
    val outerShape: Shape
) {
    companion object {
        /**
         * Built once with the companion. Every read of default returns this same instance. The
         * inner passes split the edges: innerTop skips bottom and right, innerBottom skips top and
         * left, and both use blur 25.
         */
        private val defaultLayouts = ShadowLayouts(
            innerTop = ShadowLayout(blurRadius = 25f, drawBottom = false, drawRight = false),
            innerBottom = ShadowLayout(blurRadius = 25f, drawTop = false, drawLeft = false),
            outerOffsetX = 2.dp,
            outerOffsetY = 2.dp,
            outerShape = Shapes.roundedCorner(6),
        )

        val default: ShadowLayouts
            get() = defaultLayouts
    }
}
