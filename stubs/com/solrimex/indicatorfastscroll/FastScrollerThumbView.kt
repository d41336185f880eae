// Stands in for the indicator fast scroller's thumb view (the library is not served under this
// package): while a finger is down on the scroller it follows, it shows the touched letter in an
// accent-coloured round badge level with that letter, and hides it when the finger lifts.
package com.solrimex.indicatorfastscroll

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class FastScrollerThumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var fastScrollerView: FastScrollerView? = null

    private val badge = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setTextColor(Color.WHITE)
        typeface = Typeface.DEFAULT_BOLD
        val accent = TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorAccent, it, true) }
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(accent.data) }
        visibility = INVISIBLE
    }

    init {
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(badge, LayoutParams(size, size))
    }

    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        this.fastScrollerView = fastScrollerView
        fastScrollerView.thumb = this
    }

    /** Shows [letter]'s text level with it, or hides the badge when no letter is touched. */
    internal fun show(letter: TextView?) {
        badge.visibility = if (letter == null) INVISIBLE else VISIBLE
        if (letter == null) return
        badge.text = letter.text
        badge.translationY = fastScrollerView!!.top - top + letter.top + (letter.height - badge.height) / 2f
    }
}
