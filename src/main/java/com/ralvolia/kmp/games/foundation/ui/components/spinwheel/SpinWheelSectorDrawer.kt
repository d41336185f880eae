/*
 * Draws one filled wheel sector as a slice reaching to the centre, painted with the brush when
 * there is one and otherwise with the packed color.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class SpinWheelSectorDrawer(
    val sweepAngle: Float,
    val color: Long,
    val brush: Brush?,
) : Function1<DrawScope, Unit> {
    override fun invoke(dp: DrawScope) {
        val brush = this.brush
        val sweepAngle = this.sweepAngle

        // The sector is centred on the top of the wheel
        if (brush != null) {
            // For a sweepAngle of 60, the arc starts at -120 and ends at -60.
            dp.drawArc(brush, -90.0f - sweepAngle / 2, sweepAngle, true)
        } else {
            dp.drawArc(Color(color.toULong()), -90.0f - sweepAngle / 2, sweepAngle, true)
        }
    }
}
