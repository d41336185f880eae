/*
 * A RippleEffect whose draw paints nothing, with a duration of zero milliseconds, a linear
 * interpolator and a reversing repeat mode.
 */
package app.ripple

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.LinearInterpolator
import java.util.concurrent.TimeUnit

class InstantRipple : RippleEffect {
    // Draws nothing.
    override fun draw(canvas: Canvas, point: PointF, progress: Float, paint: Paint) {
    }

    override val duration = DEFAULT_DURATION
    override val interpolator = INTERPOLATOR
    override val repeatMode = DEFAULT_REPEAT_MODE

    companion object {
        /**
         * toMillis on MILLISECONDS returns its input unchanged, so this is simply 0 ms.
         */
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(0)
        val INTERPOLATOR = LinearInterpolator()
        const val DEFAULT_REPEAT_MODE = ValueAnimator.REVERSE
    }
}
