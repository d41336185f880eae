/*
 * Draws one note card in a lazy staggered grid from its item index. invoke runs Content under the
 * grid's Composer, and Content looks up the note and gives the card a shared-element modifier
 * along with both click callbacks.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.notes.db.Note

@OptIn(ExperimentalSharedTransitionApi::class)
class NotesListItemContent4(
  private val items: List<Note>,
  private val sharedTransitionScope: SharedTransitionScope,
  private val animatedContentScope: AnimatedVisibilityScope,
  private val onNoteClicked: (Note) -> Unit,
  private val onDeleteNoteClicked: (Note) -> Unit,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyStaggeredGridItemScope, index: Int, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Content(index) }
    // A composable lambda is called with a Composer and a changed mask, and 0 is passed here, so
    // the incoming changed bits are not forwarded.
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
  }

  @Composable
  private fun Content(index: Int) {
    // items[index] throws if the grid asks for an index past the end of the list.
    val note = items[index]
    val modifier = with(sharedTransitionScope) {
      // The note id is the shared key, so this card is paired with any element that uses the same
      // id.
      Modifier.sharedElement(rememberSharedContentState(note.id), animatedContentScope)
    }
    NotesComposables.NoteCard(note, onNoteClicked, onDeleteNoteClicked, modifier)
  }
}
