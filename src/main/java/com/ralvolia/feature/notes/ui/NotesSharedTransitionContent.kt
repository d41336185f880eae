package com.ralvolia.feature.notes.ui

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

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
        var changed = changedFlags
        // When bits 0x6 are clear the caller gave no change state for sharedTransitionScope, so it
        // is compared here: 4 marks it changed, 2 unchanged.
        if (changed and 6 == 0) changed = changed or if ((composer as ComposerImpl).f(sharedTransitionScope)) 4 else 2
        // Composition is skipped only when the flags show no change and composer.D() allows it.
        if (changed and 19 == 18 && (composer as ComposerImpl).D()) {
            composer.T()
            return
        }

        val contentAlignment = androidx.compose.ui.b_2.b
        val content = androidx.compose.runtime.internal.b_2.c(
            1251748611,
            composer,
            NotesGridContent(gridState, notes, sharedTransitionScope, onNoteClick, onNoteLongClick, selectedNotes)
        )
        androidx.compose.animation.d_2.b(
            displayMode,
            null,
            null,
            contentAlignment,
            "notes_list",
            null,
            content,
            composer,
            1600512, 38
        )
    }

}
