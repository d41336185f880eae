/*
 * Returns a callback that toggles the Boolean state and sets knownDirty on the constraint set;
 * building the callback changes nothing by itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package easy.launcher.news.ui.components

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

internal fun newsArticleCardRemeasure(
    remeasureRequesterState: MutableState<Boolean>,
    constraintSet: ConstraintSetForInlineDsl
): () -> Unit {
    val state = remeasureRequesterState
    val id = constraintSet
    // Flipping the state forces a remeasure; the constraint set is marked dirty.
    val requestRemeasure: () -> Unit = {
        state.value = !state.value
        id.knownDirty = true
    }
    // Each call flips the Boolean, so two calls restore its first value while knownDirty stays
    // true.
    return requestRemeasure
}
