package app.emergency.widget

import android.animation.ValueAnimator
import android.view.View
import app.firestore.proto.DimensionUtils

/**
 * The emergency slider's hint, the animated part of [EmergencySlideView] that the +1 page's slider
 * update (ui.actions.EmergencySliderUpdateLambda) drives: each time the page is shown, it nudges the
 * slider in the slide's direction (state 1) and back to its resting [endState]; when the page is
 * left, a nudge still running is ended, which leaves the slider at rest.
 */
class SlideHint(private val view: View) {
    /** The resting state, where every nudge ends: 0, the slider in its place. */
    val endState = 0

    /** Runs the nudge; its value is the state, 0 at rest and 1 a 16dp step in the slide's direction. */
    val animator: ValueAnimator = ValueAnimator().apply {
        duration = 600L
        addUpdateListener { view.translationX = it.animatedValue as Float * DimensionUtils.dpToPx(16) }
    }

    /** Nudges the slider from [endState] to [state] and back. */
    fun animateTo(state: Int, endState: Int) {
        animator.setFloatValues(endState.toFloat(), state.toFloat(), endState.toFloat())
        animator.start()
    }
}
