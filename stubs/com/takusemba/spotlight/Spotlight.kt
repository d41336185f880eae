// Stands in for Spotlight's Spotlight.Builder (com.takusemba:spotlight, not served): the builder of
// a tour. build() gives the launcher's own tour, app.media2.SpotlightSampleQueue (the library's
// Spotlight, merged there), over the overlay stand-in f_2, which is filled with the background
// colour (it cuts no hole).
package com.takusemba.spotlight

import android.app.Activity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import app.media2.SpotlightSampleQueue

class Spotlight private constructor() {

    class Builder(private val activity: Activity) {
        private var targets: Array<h_2> = emptyArray()
        private var duration = 1000L
        private var backgroundColor = 0
        private var container: ViewGroup? = null
        private var listener: a_2? = null

        fun setTargets(vararg targets: h_2): Builder = apply { this.targets = arrayOf(*targets) }

        fun setTargets(targets: List<h_2>): Builder = apply { this.targets = targets.toTypedArray() }

        fun setBackgroundColor(color: Int): Builder = apply { backgroundColor = color }

        fun setDuration(duration: Long): Builder = apply { this.duration = duration }

        fun setContainer(container: ViewGroup): Builder = apply { this.container = container }

        fun setOnSpotlightListener(listener: a_2): Builder = apply { this.listener = listener }

        fun build(): SpotlightSampleQueue {
            val view = f_2(activity)
            view.setBackgroundColor(backgroundColor)
            return SpotlightSampleQueue(
                view,
                targets,
                duration,
                DecelerateInterpolator(2f),
                container ?: activity.window.decorView as ViewGroup,
                listener ?: object : a_2 {
                    override fun a() {}
                    override fun b() {}
                },
            )
        }
    }
}
