package badge

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import kotlin.math.max

/**
 * A two-label badge: [config]'s top label in its text colour on the badge colour (outerShape),
 * above its bottom label in the badge colour inside the outline (innerShape); overlayShape is the
 * top part's fill. The shapes' corner radii are the arrays that they were built on.
 */
class RetrofitLocationDataSource : Drawable() {
    lateinit var outerRadii: FloatArray
    lateinit var innerRadii: FloatArray
    lateinit var overlayRadii: FloatArray
    lateinit var paint: Paint
    lateinit var config: AuthTokenCollector
    lateinit var outerShape: ShapeDrawable
    lateinit var innerShape: ShapeDrawable
    lateinit var overlayShape: ShapeDrawable
    lateinit var fontMetrics: Paint.FontMetrics

    private var width = 0
    private var height = 0
    private var topHeight = 0f
    private var badgeAlpha = 255

    /** All corners of the outline take [radius]; the inner part's are smaller by the stroke. */
    fun setCornerRadius(radius: Float) {
        val inner = max(0f, radius - config.strokeWidth)
        outerRadii.fill(radius)
        innerRadii.fill(inner)
        // The top part rounds only its top corners.
        overlayRadii.fill(0f)
        for (i in 0 until 4) overlayRadii[i] = radius
    }

    /** Measures both labels and lays the shapes out for them. */
    fun updateBounds() {
        val textHeight = fontMetrics.descent - fontMetrics.ascent
        val topWidth = paint.measureText(config.topLabel ?: "") + 2 * config.topPadding
        val bottomWidth = paint.measureText(config.bottomLabel ?: "") + 2 * config.bottomPadding
        topHeight = textHeight + 2 * config.topLabelVerticalPadding
        val bottomHeight = textHeight + 2 * config.bottomLabelVerticalPadding
        width = (max(topWidth, bottomWidth) + 2 * config.horizontalPadding).toInt()
        height = (topHeight + bottomHeight).toInt()
        val stroke = config.strokeWidth
        outerShape.setBounds(0, 0, width, height)
        outerShape.paint.color = config.backgroundColor
        overlayShape.setBounds(0, 0, width, topHeight.toInt())
        overlayShape.paint.color = config.backgroundColor
        innerShape.setBounds(stroke, topHeight.toInt(), width - stroke, height - stroke)
        innerShape.paint.color = config.textColor
        setBounds(0, 0, width, height)
    }

    override fun draw(canvas: Canvas) {
        outerShape.draw(canvas)
        overlayShape.draw(canvas)
        innerShape.draw(canvas)
        val centerX = width / 2f
        paint.color = config.textColor
        paint.alpha = paint.alpha * badgeAlpha / 255
        canvas.drawText(config.topLabel ?: "", centerX, config.topLabelVerticalPadding - fontMetrics.ascent, paint)
        paint.color = config.backgroundColor
        paint.alpha = paint.alpha * badgeAlpha / 255
        canvas.drawText(config.bottomLabel ?: "", centerX, topHeight + config.bottomLabelVerticalPadding - fontMetrics.ascent, paint)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    override fun setAlpha(alpha: Int) {
        badgeAlpha = alpha
        paint.alpha = alpha
        outerShape.alpha = alpha
        overlayShape.alpha = alpha
        innerShape.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
