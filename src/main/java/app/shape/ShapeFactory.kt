/*
 * Builds a ShapeDrawable icon from a mutable Builder. The constructor reads the builder's text,
 * size and colours once, so later edits to the builder do not reach a drawable that was already
 * made. The builder's shape object is passed to the superclass as it is. draw fills the shape
 * first and then paints the text on top of it.
 */
package app.shape

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/**
 * A letter icon: [Builder.text] drawn in [Builder.textColor] in the middle of a [Builder.shape]
 * filled with [Builder.color], [Builder.width] by [Builder.height] pixels.
 */
class ShapeFactory(builder: Builder) : ShapeDrawable(builder.shape) {

    class Builder {
        /**
         * A value of -1 means the drawable has no intrinsic size, so the hosting view sizes it by
         * its bounds instead.
         */
        var width = -1
        var height = -1
        var textColor = Color.WHITE
        var bold = false
        var shape: Shape = RectShape()
        var color = Color.GRAY
        var text = ""
    }

    private val text = builder.text
    private val width = builder.width
    private val height = builder.height
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
        isFakeBoldText = builder.bold
    }

    init {
        paint.color = builder.color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The text height is half the shorter side, so 100 x 60 bounds give 30 px text. It is
        // recomputed on every draw because the bounds can change between draws.
        textPaint.textSize = minOf(bounds.width(), bounds.height()) / 2f
        // The ascent is negative, so subtracting half of (descent + ascent) moves the baseline
        // down far enough to centre the glyphs vertically, not just the baseline.
        canvas.drawText(text, bounds.exactCenterX(), bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun getIntrinsicWidth(): Int = width

    override fun getIntrinsicHeight(): Int = height

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
