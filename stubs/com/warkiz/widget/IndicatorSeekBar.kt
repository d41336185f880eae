// Stands in for warkiz's IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar; the registry
// serves no version), for the members the weather map's scrubber calls. It draws a track from min
// to max in the theme's primary colour, a dot at each of its ticks and a thumb at the progress.
// A finger's down, moves and up (on the bar, or handed to it by its frame) tell the listener
// start, then seeking at the progress under the finger (snapped to the nearest tick when there
// are two or more; `progress` rounded, `fromUser` true) whenever it changes, then stop. A progress
// set by code moves the thumb and tells the listener, with `fromUser` false.
package com.warkiz.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.google.android.material.color.MaterialColors
import kotlin.math.roundToInt

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var progressValue = 0f
    private var minValue = 0f
    private var maxValue = 100f
    private var ticks = 0
    private var seekChangeListener: OnSeekChangeListener? = null
    private val thumbRadius = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = thumbRadius / 3 }

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        seekChangeListener = listener
    }

    fun setProgress(progress: Float) {
        setProgressValue(progress, false)
    }

    fun setMin(min: Float) {
        minValue = min
        invalidate()
    }

    fun setMax(max: Float) {
        maxValue = max
        invalidate()
    }

    fun setTickCount(tickCount: Int) {
        ticks = tickCount
        invalidate()
    }

    private val trackStart get() = paddingLeft + thumbRadius
    private val trackWidth get() = (width - paddingRight - thumbRadius - trackStart).coerceAtLeast(1f)

    /** Where [value] lies along the track, in this view's x. */
    private fun xOf(value: Float): Float {
        val span = maxValue - minValue
        val fraction = if (span > 0) ((value - minValue) / span).coerceIn(0f, 1f) else 0f
        return trackStart + fraction * trackWidth
    }

    private fun setProgressValue(progress: Float, fromUser: Boolean) {
        if (progress == progressValue) return
        progressValue = progress
        invalidate()
        seekChangeListener?.onSeeking(
            SeekParams().also {
                it.progress = progress.roundToInt()
                it.fromUser = fromUser
            }
        )
    }

    override fun onDraw(canvas: Canvas) {
        val color = MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary, Color.GRAY)
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        paint.color = color
        paint.alpha = 90
        canvas.drawLine(trackStart, y, trackStart + trackWidth, y, paint)
        paint.alpha = 255
        canvas.drawLine(trackStart, y, xOf(progressValue), y, paint)
        for (i in 0 until ticks) {
            canvas.drawCircle(xOf(minValue + i * (maxValue - minValue) / (ticks - 1).coerceAtLeast(1)), y, paint.strokeWidth, paint)
        }
        canvas.drawCircle(xOf(progressValue), y, thumbRadius, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                seekChangeListener?.onStartTrackingTouch(this)
                seekTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> seekTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (event.actionMasked == MotionEvent.ACTION_UP) seekTo(event.x)
                seekChangeListener?.onStopTrackingTouch(this)
            }
        }
        return true
    }

    /** Moves the progress to the value under [x], snapped to the nearest tick when there are ticks. */
    private fun seekTo(x: Float) {
        val span = maxValue - minValue
        var value = minValue + ((x - trackStart) / trackWidth).coerceIn(0f, 1f) * span
        if (ticks >= 2 && span > 0) {
            val step = span / (ticks - 1)
            value = minValue + ((value - minValue) / step).roundToInt() * step
        }
        setProgressValue(value, true)
    }
}

/** The seek bar's listener, under the library's name. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}

/** What a seek hands the listener: the progress, rounded, and whether a finger moved it. */
class SeekParams {
    @JvmField var progress = 0
    @JvmField var fromUser = false
}
