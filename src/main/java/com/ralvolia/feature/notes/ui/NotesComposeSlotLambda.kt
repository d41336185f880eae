package com.ralvolia.feature.notes.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.ralvolia.core.ui.recyclerview.loop.layout.SharedComposables
import com.ralvolia.core.ui.recyclerview.loop.layout.gridItem

/**
 * NotesComposeLambda's default kind, which R8 merged into that class from the +1 page: the
 * emergency slider's grid item, built by remote's ComponentLambda (kind 4, the quick settings
 * grid). Its other kinds (nothing in the tree builds them) stand in GameAndFeedSlotLambda.
 */
class NotesComposeSlotLambda(
    @JvmField val owner: Any?,
    // Selects which composable body this lambda runs.
    @JvmField val caseIndex: Int,
    @JvmField val state: Any?,
    @JvmField val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (caseIndex) {
            else -> {
                // Every caseIndex lands here (ComponentLambda passes 9), as a grid item's content.
                compose(p2) {
                    SharedComposables.gridItem(
                        null, owner as androidx.compose.foundation.layout.N_2,
                        state as Function1<Any?, Unit>, secondary as Function1<Any?, Unit>
                    )
                }
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
