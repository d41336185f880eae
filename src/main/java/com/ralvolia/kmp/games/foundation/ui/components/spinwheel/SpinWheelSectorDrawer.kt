package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.ui.graphics.s_2

/**
 * Draws one wheel sector. A non-null brush takes precedence, and color is used only when brush is
 * null.
 */
class SpinWheelSectorDrawer(
    val sweepAngle: Float,
    val color: Long,
    val brush: s_2?,
) : Function1<androidx.compose.ui.graphics.drawscope.e_2, Unit> {
    override fun invoke(dp: androidx.compose.ui.graphics.drawscope.e_2) {
        val brush = this.brush
        val sweepAngle = this.sweepAngle

        // The sector is centred on the top of the wheel
        if (brush != null) {
            // Example: a 60° sweep starts at -120° and ends at -60°, so it is centred on -90°.
            dp.Q(
                brush,
                -90.0f - sweepAngle / 2,
                sweepAngle,
                0L,
                androidx.compose.ui.graphics.drawscope.e_2.x0(dp.k(), 0L),
                1.0f,
                androidx.compose.ui.graphics.drawscope.h_2.a,
                null,
                3,
            )
        } else {
            androidx.compose.ui.graphics.drawscope.e_2.D(dp, color, -90.0f - sweepAngle / 2, sweepAngle, true, 0L, 0L, 0.0f, null, 1008)
        }
    }
}
