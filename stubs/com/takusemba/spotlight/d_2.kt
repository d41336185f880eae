// Stands in for Spotlight's step listener (com.takusemba:spotlight, not served), here on the
// launcher's SpotlightSampleQueue: once the current target's shape has closed, that target ends;
// the target at index is shown next, or the spotlight fades out after the last one.
package com.takusemba.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.media2.SpotlightSampleQueue

class d_2(@JvmField val spotlight: SpotlightSampleQueue, @JvmField val index: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        @Suppress("UNCHECKED_CAST")
        val targets = spotlight.data as Array<h_2>
        targets[spotlight.currentIndex].e?.onEnded()
        if (index < targets.size) {
            spotlight.currentIndex = index
            val target = targets[index]
            (spotlight.owner as f_2).a(target)
            target.e?.onStarted()
        } else {
            spotlight.fadeOut()
        }
    }
}
