// Stand-in for dotsindicator's WormDotsIndicator (com.tbuonomo:dotsindicator), which the registry
// here cannot serve (its pom needs a Compose BOM that is not served): only the members this app
// calls. attachTo(pager) lays out a row of outlined dots in the theme's colorPrimary, one per page of
// the pager's adapter (each ImageView in a holder of its own, kept in `dots`), and a filled worm
// over the current page's dot.
// The pager's scrolling reaches the library's scroll step, merged into the app as
// media.samples.SampleTable kind 2 (through crashreport.ui.ViewPagerListener), which moves and
// stretches the worm through its two springs (x and width).
package com.tbuonomo.viewpagerdotsindicator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.viewpager.widget.ViewPager
import com.google.android.material.color.MaterialColors
import crashreport.ui.ViewPagerListener
import media.samples.SampleTable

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

    private val spacing = (4 * resources.displayMetrics.density).toInt()
    private val dotsColor = MaterialColors.getColor(context, com.google.android.material.R.attr.colorPrimary, Color.GRAY)
    private val row = LinearLayout(context).also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
    private val worm = ImageView(context).apply {
        visibility = GONE
        background = GradientDrawable().apply { cornerRadius = dotsSize / 2; setColor(dotsColor) }
        addView(this, LayoutParams(dotsSize.toInt(), dotsSize.toInt(), Gravity.START or Gravity.CENTER_VERTICAL).apply { marginStart = spacing })
    }

    fun attachTo(viewPager: ViewPager) {
        pager = viewPager
        row.removeAllViews()
        dots.clear()
        repeat(viewPager.adapter?.count ?: 0) {
            val dot = ImageView(context)
            dot.background = GradientDrawable().apply {
                cornerRadius = dotsSize / 2
                setStroke((2 * resources.displayMetrics.density).toInt(), dotsColor)
            }
            val holder = FrameLayout(context).apply { setPadding(spacing, 0, spacing, 0) }
            holder.addView(dot, LayoutParams(dotsSize.toInt(), dotsSize.toInt()))
            row.addView(holder)
            dots.add(dot)
        }
        dotIndicatorXSpring = SpringAnimation(worm, DynamicAnimation.TRANSLATION_X)
        dotIndicatorWidthSpring = SpringAnimation(worm, object : FloatPropertyCompat<ImageView>("width") {
            override fun getValue(view: ImageView) = view.layoutParams.width.toFloat()
            override fun setValue(view: ImageView, value: Float) {
                view.layoutParams.width = value.toInt()
                view.requestLayout()
            }
        }, dotsSize)
        worm.visibility = if (dots.isEmpty()) GONE else VISIBLE
        viewPager.addOnPageChangeListener(ViewPagerListener(SampleTable(this), 1))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Once the dots have their places, the worm starts on the pager's current page.
        val current = dots.getOrNull(pager?.currentItem ?: -1)?.parent as? FrameLayout
        if (changed && current != null) worm.translationX = current.left.toFloat()
    }
}
