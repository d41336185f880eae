package app.ripple2

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * The shape of a spotlight hole, drawn at the animated radius.
 */
interface RippleEffect {
    val duration: Long
    val interpolator: TimeInterpolator

    fun draw(canvas: Canvas, point: PointF, radius: Float, paint: Paint)
}
