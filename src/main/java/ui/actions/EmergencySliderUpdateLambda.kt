package ui.actions

import androidx.compose.foundation.layout.N_2
import easy.launcher.cpa.installs.ConfigFlags
import items.ItemHolder

/**
 * SwitchLambda's kind 0, moved here verbatim (session 42) so that SwitchLambda no longer waits on
 * the missing items.ItemHolder: by its types the emergency slider's update on the +1 page (the
 * slider state N_2 and the two slide callbacks). Nothing in the tree builds it.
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
                val holder = input as ItemHolder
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
                holder.callbacks = ConfigFlags(
                    firstArg as Function1<Any?, Any?>,
                    secondArg as Function1<Any?, Any?>
                )
                Unit
            }
            else -> Unit
        }
    }
}
