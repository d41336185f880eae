/*
 * Draws the full-width "pinned" header that the notes grid places before the pinned notes, and
 * only when at least one note is pinned. invoke runs the private composable Content inside the
 * composer it receives. Content tags the header with the shared-element key "pinned_notes" in
 * animatedScope, tied to transitionScope, so the header can morph into the element with that key
 * in another transition state.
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
class PinnedSectionHeader(
    val animatedScope: SharedTransitionScope,
    val transitionScope: AnimatedVisibilityScope,
) : Function3<LazyStaggeredGridItemScope, Composer, Int, Unit> {

    override fun invoke(
        itemScope: LazyStaggeredGridItemScope,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { Content() }
        // The lambda is cast to its (Composer, Int) form so that it runs in the caller's composer.
        // It always gets 0 as its change flags instead of changed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Content() {
        val modifier = with(animatedScope) {
            // This key differs from the all-notes and unpinned header keys, so the pinned header
            // is only matched with an element that uses "pinned_notes".
            Modifier.sharedElement(rememberSharedContentState("pinned_notes"), transitionScope)
        }
        NotesComposables.SectionHeader(
            modifier,
            stringResource(StringIds.feature_notes_section_pinned),
        )
    }
}
