/*
 * Switches the notes list between display modes with an animated transition inside a
 * shared-transition scope. invoke passes the given SharedTransitionScope to Content through the
 * caller's composer. Content builds one NotesGridContent from the constructor's state and lets
 * AnimatedContent call it with each mode it shows.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment

@OptIn(ExperimentalSharedTransitionApi::class)
class NotesSharedTransitionContent(
    val displayMode: EetNotesListActivity.DisplayMode,
    val gridState: LazyStaggeredGridState,
    val notes: List<Any?>,
    val onNoteClick: (Any?) -> Unit,
    val onNoteLongClick: (Any?) -> Unit,
    val selectedNotes: List<Any?>,
) : Function3<SharedTransitionScope, Composer, Int, Unit> {
    override fun invoke(
        sharedTransitionScope: SharedTransitionScope,
        composer: Composer,
        changedFlags: Int,
    ) {
        val content: @Composable () -> Unit = { Content(sharedTransitionScope) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content(sharedTransitionScope: SharedTransitionScope) {
        val contentAlignment = Alignment.TopCenter
        // This object is rebuilt on every recomposition. The grid's own remember, keyed on these
        // same inputs, keeps its item content from being rebuilt when none of them changed.
        val content = NotesGridContent(gridState, notes, sharedTransitionScope, onNoteClick, onNoteLongClick, selectedNotes)
        // AnimatedContent keys on displayMode, so a new value starts a transition in which the old
        // and new modes can both be on screen, each aligned to the top center.
        AnimatedContent(
            displayMode,
            contentAlignment = contentAlignment,
            label = "notes_list",
        ) { mode -> content.invoke(this, mode, currentComposer, 0) }
    }

}
