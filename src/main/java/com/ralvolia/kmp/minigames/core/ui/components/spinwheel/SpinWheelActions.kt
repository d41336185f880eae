package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

/**
 * A merged set of argument-free actions; [kind] selects which one runs. Only kind 21 is built (news'
 * NewsScreenLambda kind 2 remembers it as its action button's click).
 *
 * Kind 21: nothing shows what the news action button does, and the action captures nothing (no
 * screen, state or activity), so it can open, change or report nothing; it does nothing, as a
 * button's click that is left empty.
 */
class SpinWheelActions(val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            21 -> Unit
            else -> error("SpinWheelActions has no kind $kind")
        }
    }
}
