package easy.launcher.news.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.q_2

/**
 * Each call inverts the flag, so two calls restore the old value but still write the state twice.
 */
internal fun newsArticleCardRemeasure(
    remeasureRequesterState: MutableState<Boolean>,
    constraintSet: q_2
): () -> Unit {
    val state = remeasureRequesterState
    val id = constraintSet
    // Flipping the state forces a remeasure; the constraint set is marked dirty.
    val requestRemeasure: () -> Unit = {
        state.value = !state.value
        id.d = true
    }
    return requestRemeasure
}
