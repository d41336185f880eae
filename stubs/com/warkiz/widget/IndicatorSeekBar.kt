// Stands in for warkiz's IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar; the registry
// serves no version): a plain view that the weather map's scrubber lays out, drawing nothing. It
// keeps the range, ticks and progress it is given and the listener it is handed; with no touch
// handling of its own, the listener is never told of a seek.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    private var progressValue = 0f
    private var minValue = 0f
    private var maxValue = 100f
    private var ticks = 0
    private var seekChangeListener: OnSeekChangeListener? = null

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        seekChangeListener = listener
    }

    fun setProgress(progress: Float) {
        progressValue = progress
    }

    fun setMin(min: Float) {
        minValue = min
    }

    fun setMax(max: Float) {
        maxValue = max
    }

    fun setTickCount(tickCount: Int) {
        ticks = tickCount
    }
}

/** The seek bar's listener, under the library's name. */
interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)

    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)

    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}

/** What a seek hands the listener, under the library's field names. */
class SeekParams(@JvmField val seekBar: IndicatorSeekBar) {
    @JvmField var progress = 0
    @JvmField var progressFloat = 0f
    @JvmField var fromUser = false
}
