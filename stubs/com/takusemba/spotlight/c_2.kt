// Stands in for Spotlight's fade listeners (com.takusemba:spotlight, not served), here on the
// launcher's SpotlightSampleQueue: kind 1 (fade in) tells the spotlight listener it started and
// shows the first target at the end; kind 0 (fade out) removes the overlay from its container and
// tells the listener it ended.
package com.takusemba.spotlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import app.media2.SpotlightSampleQueue

class c_2(@JvmField val spotlight: SpotlightSampleQueue, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (kind == 1) (spotlight.writeHead as a_2?)?.a()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (kind == 1) {
            spotlight.showTarget(0)
        } else {
            val view = spotlight.owner as f_2
            view.removeAllViews()
            (spotlight.tail as ViewGroup).removeView(view)
            (spotlight.writeHead as a_2?)?.b()
        }
    }
}
