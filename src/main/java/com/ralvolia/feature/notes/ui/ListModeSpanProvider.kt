/*
 * Supplies a note's span in the staggered notes grid from displayMode alone. LIST gives FullLine,
 * so each note takes a whole row. Any other mode gives SingleLane, so the notes share the grid's
 * lanes.
 */
package com.ralvolia.feature.notes.ui

import app.notes.db.Note

/** Grid span of a note: full line in list mode, a single lane otherwise. */
class ListModeSpanProvider(
    val displayMode: EetNotesListActivity.DisplayMode,
    val index: Int,
) : Function1<Note, Any> {

    /**
     * Both index values give the same mapping, so pinned notes (0) and the other notes (1) are
     * laid out alike.
     */
    override fun invoke(note: Note): Any = when (index) {
        0 -> if (displayMode == EetNotesListActivity.DisplayMode.LIST) {
            androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan.FullLine
        } else {
            androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan.SingleLane
        }
        else -> if (displayMode == EetNotesListActivity.DisplayMode.LIST) {
            androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan.FullLine
        } else {
            androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan.SingleLane
        }
    }
}
