/*
 * Fills the notes staggered grid in a fixed order: an optional pinned header and the pinned notes,
 * then an unpinned or all-notes header, then the remaining notes. Headers use fixed string keys
 * and FullLine spans. Note items take their keys from SwitchFunction1 and their spans from
 * ListModeSpanProvider. Every header and item gets the same two shared-transition scopes. For any
 * index other than 0, invoke adds nothing to the scope.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.lambdas.SwitchFunction1
import app.notes.db.Note

/**
 * Content of a lazy layout, chosen by [index].
 *
 * 0 fills the notes staggered grid: the pinned notes under their header followed by
 * the remaining notes (under an "unpinned" header, or an "all notes" header when
 * nothing is pinned). The word puzzle column that R8 merged in as the other index is
 * NotesGridSlotBuilder's.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
class NotesGridContentBuilder(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Function<*>,
    val seventh: Function<*>,
    val index: Int,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        // For index 0 first to seventh are the two note lists, two scopes, the display mode and
        // two callbacks. A mismatch fails at the casts.
        when (index) {
            0 -> {
                val grid = scope as LazyStaggeredGridScope
                val pinnedNotes = first as List<Note>
                val noPinnedNotes = pinnedNotes.isEmpty()
                val otherNotes = second as List<Note>
                val animatedScope = third as SharedTransitionScope
                val transitionScope = fourth as AnimatedContentScope
                val displayMode = fifth as EetNotesListActivity.DisplayMode
                val onNoteClick = sixth as Function1<Any?, Any?>
                val onNoteLongClick = seventh as Function1<Any?, Any?>
                // Example: 2 pinned and 3 other notes give a pinned header, 2 items, an unpinned
                // header and 3 items, 7 entries in all. 0 pinned and 3 other notes give the
                // all_notes header and 3 items. 2 pinned and 0 other notes give a header and 2
                // items only.
                if (!noPinnedNotes) {
                    // The header keys are plain strings, and a lazy grid needs every key to be
                    // unique. So they must differ from every key SwitchFunction1 returns for a
                    // note.
                    grid.item("pinned_notes", span = StaggeredGridItemSpan.FullLine) {
                        PinnedSectionHeader(animatedScope, transitionScope).invoke(this, currentComposer, 0)
                    }
                    val pinnedKey = SwitchFunction1(19)
                    val pinnedSpan = ListModeSpanProvider(displayMode, 0)
                    val pinnedCount = pinnedNotes.size
                    // The !! throws a NullPointerException if SwitchFunction1 returns null for a
                    // note, at the moment the grid asks for that item's key.
                    val pinnedKeyAt = { itemIndex: Int -> pinnedKey.invoke(pinnedNotes[itemIndex])!! }
                    // A null content type puts every note item in the same type, so the grid can
                    // reuse one note's composition for another.
                    val pinnedContentTypeAt = { _: Int -> null }
                    // This cast relies on ListModeSpanProvider returning a StaggeredGridItemSpan,
                    // which it does in both display modes.
                    val pinnedSpanAt = { itemIndex: Int -> pinnedSpan.invoke(pinnedNotes[itemIndex]) as StaggeredGridItemSpan }
                    // Each item receives the whole list and its index, not the note itself.
                    grid.items(pinnedCount, pinnedKeyAt, pinnedContentTypeAt, pinnedSpanAt) { itemIndex ->
                        NotesListItemContent4(
                            pinnedNotes,
                            animatedScope,
                            transitionScope,
                            onNoteClick as (Note) -> Unit,
                            onNoteLongClick as (Note) -> Unit,
                        ).invoke(this, itemIndex, currentComposer, 0)
                    }
                    // The unpinned header appears only if notes follow it, so a list where every
                    // note is pinned ends without a trailing header.
                    if (otherNotes.isNotEmpty()) {
                        grid.item("unpinned_notes", span = StaggeredGridItemSpan.FullLine) {
                            UnpinnedSectionHeader(animatedScope, transitionScope).invoke(this, currentComposer, 0)
                        }
                    }
                } else {
                    grid.item("all_notes", span = StaggeredGridItemSpan.FullLine) {
                        AllNotesSectionHeader(animatedScope, transitionScope).invoke(this, currentComposer, 0)
                    }
                }
                // The remaining notes are added in both branches, after whichever header was
                // emitted. They use SwitchFunction1(20) and span index 1, where pinned notes use
                // 19 and 0.
                val otherKey = SwitchFunction1(20)
                val otherSpan = ListModeSpanProvider(displayMode, 1)
                val otherCount = otherNotes.size
                val otherKeyAt = { itemIndex: Int -> otherKey.invoke(otherNotes[itemIndex])!! }
                val otherContentTypeAt = { _: Int -> null }
                val otherSpanAt = { itemIndex: Int -> otherSpan.invoke(otherNotes[itemIndex]) as StaggeredGridItemSpan }
                grid.items(otherCount, otherKeyAt, otherContentTypeAt, otherSpanAt) { itemIndex ->
                    NotesListItemContent8(
                        otherNotes,
                        animatedScope,
                        transitionScope,
                        onNoteClick as (Note) -> Unit,
                        onNoteLongClick as (Note) -> Unit,
                    ).invoke(this, itemIndex, currentComposer, 0)
                }
            }
        }
    }
}
