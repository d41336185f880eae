/*
 * Draws a ripple as a circle centered on the point, with the radius multiplied by a fixed scale.
 * For example, scale 1.2 at radius 50 draws radius 60.
 */
package app.ripple2

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

class CircleEffect(
	private val scale: Float,
	override val duration: Long = DEFAULT_DURATION,
) : RippleEffect {

	override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR

	override fun draw(canvas: Canvas, point: PointF, radius: Float, paint: Paint) {
		canvas.drawCircle(point.x, point.y, radius * scale, paint)
	}

	companion object {
		/**
		 * Converting 500 milliseconds to milliseconds leaves 500, so the default lasts half a
		 * second.
		 */
		val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500L)
		private val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2F)
	}
}
