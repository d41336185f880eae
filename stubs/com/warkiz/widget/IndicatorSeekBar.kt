// Stands in for warkiz's IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar; the registry
// serves no version): a plain view that the weather map's scrubber lays out, drawing nothing.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
