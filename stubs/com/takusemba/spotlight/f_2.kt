// Stands in for Spotlight's SpotlightView (com.takusemba:spotlight, not served; internal to the
// library): the overlay the spotlight fades in and out. It draws no hole: a(target) shows the
// target's overlay view and runs the shape animator (e) that the next step cancels and reverses.
package com.takusemba.spotlight

import android.animation.ValueAnimator
import android.content.Context
import android.widget.FrameLayout

class f_2(context: Context) : FrameLayout(context) {
    /** Redraws on each animation frame. */
    @JvmField val d = ValueAnimator.AnimatorUpdateListener { invalidate() }

    /** The shape animator of the current target. */
    @JvmField var e: ValueAnimator? = null

    /** The effect animator of the current target. */
    @JvmField var f: ValueAnimator? = null

    /** The target shown now. */
    @JvmField var g: h_2? = null

    /** Shows [target]: its overlay replaces the last one and its shape animates in. */
    fun a(target: h_2) {
        removeAllViews()
        target.d?.let { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
        g = target
        e?.removeAllListeners()
        e?.cancel()
        e = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = target.b.duration
            interpolator = target.b.interpolator
            addUpdateListener(d)
            start()
        }
    }
}
