package callbacks

import androidx.compose.runtime.MutableState

/**
 * A list row's callback that acts on the list's [state] for the row at [index]; [kind] picks the
 * action. Kind 5 selects the row: the state (the selected row's index, which minigames'
 * SpinPrizeProvider kind 1 compares with each row's index) becomes [index]; its argument is not read.
 */
class IndexedStateCallback(val index: Int, val state: MutableState<*>, val kind: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) = when (kind) {
        5 -> {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).value = index
        }
        else -> error("IndexedStateCallback has no kind $kind")
    }
}
