// Stand-in for dotsindicator's WormDotsIndicator (com.tbuonomo:dotsindicator), which the registry
// here cannot serve (its pom needs a Compose BOM that is not served): only the members this app
// calls. It draws no dots; it keeps the pager it is attached to, the dot views (none unless added),
// the dot size and the two springs that move and stretch the worm.
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.viewpager.widget.ViewPager

class WormDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var pager: ViewPager? = null
        private set

    val dots = ArrayList<ImageView>()

    var dotsSize = 16f * resources.displayMetrics.density

    var dotIndicatorXSpring: SpringAnimation? = null

    var dotIndicatorWidthSpring: SpringAnimation? = null

    fun attachTo(viewPager: ViewPager) {
        pager = viewPager
    }
}
