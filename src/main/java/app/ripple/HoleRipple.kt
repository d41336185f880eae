package app.ripple

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

class HoleRipple(
        private val holeRadius: Float
) : RippleEffect {
    init {
        // Only a strictly positive radius is accepted; zero or negative throws
        // IllegalArgumentException at construction.
        require(0 < holeRadius) {
            "holeRadius should be bigger than rippleRadius."
        }
    }

    override fun draw(canvas: Canvas, point: PointF, progress: Float, paint: Paint) {
        // The shared linear map (value - origin) * scale + offset with origin and offset 0, so the
        // radius grows from 0 to holeRadius as progress goes from 0 to 1.
        val radius = holeRadius * progress
        paint.color = Color.WHITE
        // Alpha fades linearly with progress: 0 gives 255, 0.5 gives 127 (127.5 truncated), 1
        // gives 0.
        paint.alpha = (0xFF - progress * 0xFF).toInt()
        canvas.drawCircle(point.x, point.y, radius, paint)
    }

    override val duration = DEFAULT_DURATION
    override val interpolator = INTERPOLATOR
    override val repeatMode = DEFAULT_REPEAT_MODE

    companion object {
        val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(1000)
        val INTERPOLATOR = DecelerateInterpolator(1F)
        const val DEFAULT_REPEAT_MODE = ValueAnimator.RESTART
    }
}
