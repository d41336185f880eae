// Stand-in for dotsindicator's WormDotsIndicator (com.tbuonomo:dotsindicator), which the registry
// here cannot serve (its pom needs a Compose BOM that is not served): only the members this app
// calls. It draws no dots; it only keeps the pager it is attached to.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

class WormDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var pager: ViewPager? = null
        private set

    fun attachTo(viewPager: ViewPager) {
        pager = viewPager
    }
}
