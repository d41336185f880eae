package ui.actions

import androidx.compose.foundation.layout.N_2
import app.emergency.widget.EmergencySlideView
import app.emergency.widget.SlideHandlers

/**
 * SwitchLambda's kind 0, in a file of its own: the +1 page's emergency slider update, which the
 * slider's grid item (SharedComposables.gridItem) gives its EmergencySlideView, with the page's
 * slider state N_2 and the two slide callbacks. The holder is the EmergencySlideView, its animated
 * view the slider's hint (SlideHint), and the handlers' holder its SlideHandlers (R8 merged that
 * holder with the cpa DAO under the name ConfigFlags).
 */
class EmergencySliderUpdateLambda(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> {
                val holder = input as EmergencySlideView
                val view = holder.animatedView
                // When the flag is clear, any running animation is ended before the callbacks are
                // replaced.
                if ((target as N_2).a_5) {
                    view.animateTo(1, view.endState)
                } else {
                    val animator = view.animator
                    if (animator.isRunning) {
                        animator.end()
                    }
                }
                holder.callback = SlideHandlers(
                    firstArg as Function1<Any?, Any?>,
                    secondArg as Function1<Any?, Any?>
                )
                Unit
            }
            else -> Unit
        }
    }
}
