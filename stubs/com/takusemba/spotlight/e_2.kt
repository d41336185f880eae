// Stands in for Spotlight's animator clean-up listener (com.takusemba:spotlight, not served): the
// animator drops its listeners once it ends or is cancelled.
package com.takusemba.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

class e_2(@JvmField val animator: ValueAnimator, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator) {
        animator.removeAllListeners()
    }
}
