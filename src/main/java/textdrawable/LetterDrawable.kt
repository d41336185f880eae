package textdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape

/**
 * A letter tile: the title's first letter in the text colour, centred on the background colour's
 * shape (a circle when round), as the all-apps section headers show theirs (ListItemBinding).
 */
class LetterDrawable(builder: Builder) : ShapeDrawable(if (builder.isRound) OvalShape() else builder.shapeDrawable) {

    private val letter = builder.title?.take(1)?.uppercase().orEmpty()

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.textColor
        textAlign = Paint.Align.CENTER
    }

    init {
        paint.color = builder.bgColor
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val area = bounds
        textPaint.textSize = minOf(area.width(), area.height()) / 2f
        canvas.drawText(letter, area.exactCenterX(), area.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    class Builder {
        var textColor: Int = Color.WHITE
        var isRound: Boolean = false
        var shapeDrawable: Shape = RectShape()
        var bgColor: Int = Color.GRAY
        var title: String? = null
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
