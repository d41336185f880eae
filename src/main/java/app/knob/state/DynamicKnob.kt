package app.knob.state

import androidx.compose.foundation.lazy.r_2
import animation.size.ExactSizeSpec

data class DynamicKnob(val knobType: ExactSizeSpec, val state: r_2) {
    fun canScroll() =
        state.d() || state.b()

    /**
     * Prints "Dynamic" in place of the class name.
     */
    override fun toString() = "Dynamic(knobType=$knobType, state=$state)"
}
