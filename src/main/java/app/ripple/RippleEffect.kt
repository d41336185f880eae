package app.ripple

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF

/**
 * An effect drawn around a spotlight target, animated from progress 0 to 1.
 */
interface RippleEffect {
    val duration: Long
    val interpolator: TimeInterpolator
    val repeatMode: Int

    fun draw(canvas: Canvas, point: PointF, progress: Float, paint: Paint)
}
