package androidx.core.view

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import app.binding.WelcomeBindingBase

/**
 * The welcome screen's update listener on its Lottie animation (kind 5, the only kind made): the
 * line under the title grows from nothing to its full width, from its start edge, along the
 * animation's fraction as the given interpolator shapes it, so it is drawn out once the animation
 * ends.
 */
class c0_2(
    private val kind: Int,
    private val binding: WelcomeBindingBase,
    private val interpolator: TimeInterpolator,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val line = binding.titleLine
        line.pivotX = 0f
        line.scaleX = interpolator.getInterpolation(animation.animatedFraction)
    }
}
