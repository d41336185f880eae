/*
 * Pairs a size spec with a lazy list's scroll state, and reports whether that list can scroll in
 * either direction.
 */
package app.knob.state

import androidx.compose.foundation.lazy.LazyListState
import animation.size.ExactSizeSpec

data class DynamicKnob(val knobType: ExactSizeSpec, val state: LazyListState) {
    fun canScroll() =
        state.canScrollForward || state.canScrollBackward

    override fun toString() = "Dynamic(knobType=$knobType, state=$state)"
}
