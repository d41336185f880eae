// Stands in for the indicator fast scroller's thumb view (the library is not served under this
// package): it only keeps the scroller it follows and draws nothing.
package com.solrimex.indicatorfastscroll

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FastScrollerThumbView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var fastScrollerView: FastScrollerView? = null

    fun setupWithFastScroller(fastScrollerView: FastScrollerView) {
        this.fastScrollerView = fastScrollerView
    }
}
