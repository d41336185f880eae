/*
 * Draws a ripple as a rounded rectangle centered on the point, with fixed corner radii, a
 * half-second duration and decelerating motion. Radius acts as a size factor on the given width
 * and height.
 */
package app.ripple2

import android.animation.TimeInterpolator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.view.animation.DecelerateInterpolator
import java.util.concurrent.TimeUnit

class RoundRectEffect(
	private val height: Float,
	private val width: Float,
	private val cornerRadius: Float
) : RippleEffect {

	override val duration: Long = DEFAULT_DURATION
	override val interpolator: TimeInterpolator = DEFAULT_INTERPOLATOR

	override fun draw(canvas: Canvas, point: PointF, radius: Float, paint: Paint) {
		val cX = point.x
		val cY = point.y
		// This is the vertical half-extent. For example, with height 40, width 100 and radius 0.5,
		// it is 10, and the horizontal half-extent is 25. At radius 1 the rectangle is the full
		// width by the full height.
		val rWidth = height / 2 * radius
		val rHeight = width / 2 * radius
		canvas.drawRoundRect(
			RectF(
				cX - rHeight, cY - rWidth, cX + rHeight, cY + rWidth
			), cornerRadius, cornerRadius,
			paint
		)
	}

	companion object {
		val DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500L)
		private val DEFAULT_INTERPOLATOR = DecelerateInterpolator(2F)
	}
}
