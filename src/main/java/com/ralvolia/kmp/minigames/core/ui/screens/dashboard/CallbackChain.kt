package com.ralvolia.kmp.minigames.core.ui.screens.dashboard

private class CallbackChain(
    private val first: ((Any) -> Unit)?,
    private val second: (Any) -> Unit,
    private val mode: Int,
) : (Any) -> Unit {
    // Mode 0 resets both callbacks to false; any other mode forwards the value.
    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // Mode 0 requires first to be non-null; a null here throws NullPointerException.
                first!!(false)
                second(false)
            }

            else -> {
                // Other modes tolerate a null first and still call second.
                first?.invoke(value)
                second(value)
            }
        }
    }
}
