/*
 * Renders the notes as a two-column staggered grid for one display mode inside an animated
 * transition. invoke runs the composable Content with the caller's composer. Content remembers a
 * NotesGridContentBuilder built from the notes, the selection, the click callbacks, the current
 * scopes and the mode. It then hands that builder to LazyVerticalStaggeredGrid as the grid's item
 * content. The grid state comes in through the constructor, so the caller owns the scroll position
 * and it outlives this object.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalSharedTransitionApi::class)
class NotesGridContent(
    val gridState: LazyStaggeredGridState,
    val notes: List<Any?>,
    val sharedTransitionScope: SharedTransitionScope,
    val onNoteClick: (Any?) -> Unit,
    val onNoteLongClick: (Any?) -> Unit,
    val selectedNotes: List<Any?>,
) : Function4<AnimatedContentScope, EetNotesListActivity.DisplayMode, Composer, Int, Unit> {
    /**
     * The enclosing AnimatedContent calls this once for each mode it shows, so during a switch it
     * can run for the outgoing and the incoming mode at the same time.
     */
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        mode: EetNotesListActivity.DisplayMode,
        composer: Composer,
        isDisplaySwitch: Int,
    ) {
        val content: @Composable () -> Unit = { Content(animatedContentScope, mode) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(animatedContentScope: AnimatedContentScope, mode: EetNotesListActivity.DisplayMode) {
        val gridCells = StaggeredGridCells.Fixed(2)
        // Arguments are start, top, end and bottom. The bottom gets 96dp against 12dp elsewhere,
        // and this padding lies inside the scrollable area, so it scrolls with the items.
        val contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 96.dp)
        // The same 12dp gap is used between columns here and between rows through
        // verticalItemSpacing, matching the side padding.
        val itemSpacing = Arrangement.spacedBy(12.dp)

        // The item content is rebuilt only when one of its inputs has changed. Otherwise the
        // stored one is reused, keeping the grid's content lambda stable.
        val gridContent = remember(notes, sharedTransitionScope, animatedContentScope, mode, onNoteClick, onNoteLongClick, selectedNotes) {
            NotesGridContentBuilder(notes, selectedNotes, sharedTransitionScope, animatedContentScope, mode, onNoteClick, onNoteLongClick, 0)
        }

        // Fixed(2) splits the width into two equal columns. Each item goes into whichever column
        // is currently shorter, so items of different heights fill both columns evenly.
        LazyVerticalStaggeredGrid(
            gridCells,
            Modifier.fillMaxSize(),
            gridState,
            contentPadding,
            verticalItemSpacing = 12.dp,
            horizontalArrangement = itemSpacing,
            content = gridContent as LazyStaggeredGridScope.() -> Unit,
        )
    }
}
