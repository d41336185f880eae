/*
 * Draws the full-width "all notes" header that the notes grid shows when no note is pinned. The
 * class stands in for grid item content, so it takes an item scope, a composer and change flags.
 * invoke runs the private composable Content inside the composer it receives. Content tags the
 * header with the shared-element key "all_notes" in animatedScope, tied to transitionScope, so the
 * header can morph into the element with that key in another state of the transition.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

@OptIn(ExperimentalSharedTransitionApi::class)
class AllNotesSectionHeader(
    val animatedScope: SharedTransitionScope,
    val transitionScope: AnimatedVisibilityScope,
) : Function3<LazyStaggeredGridItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { Content() }
        // The cast lets the @Composable lambda run with the composer handed to invoke, and it
        // always gets 0 as its change flags instead of changed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val modifier = with(animatedScope) {
            // The pinned and unpinned headers use different keys, so they are never matched with
            // this one.
            Modifier.sharedElement(rememberSharedContentState("all_notes"), transitionScope)
        }
        NotesComposables.SectionHeader(
            modifier,
            stringResource(StringIds.feature_notes_section_all_notes),
        )
    }
}
