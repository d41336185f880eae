package com.ralvolia.feature.notes.ui

import androidx.compose.animation.SharedTransitionScope
import androidx.compose.animation.c0_2
import androidx.compose.animation.f_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.notes.db.Note

class NotesListItemContent8(
  private val items: List<Note>,
  private val sharedTransitionScope: SharedTransitionScope,
  private val animatedContentScope: f_2,
  private val onNoteClicked: (Note) -> Unit,
  private val onDeleteNoteClicked: (Note) -> Unit,
) : Function4<LazyStaggeredGridItemScope, Int, Composer, Int, Unit> {
  override fun invoke(scope: LazyStaggeredGridItemScope, index: Int, composer: Composer, changed: Int) {
    var dirty = changed
    // Masks 6 and 48 hold the scope's and index's state; when unset, the composer compares each,
    // setting 4 or 32 if changed, 2 or 16 if not.
    if (dirty and 6 == 0) {
      dirty = dirty or if ((composer as ComposerImpl).f(scope)) 4 else 2
    }
    if (dirty and 48 == 0) {
      dirty = dirty or if ((composer as ComposerImpl).d(index)) 32 else 16
    }
    val composerImpl = composer as ComposerImpl
    // Skip recomposition when nothing relevant changed
    if (dirty and 147 == 146 && composerImpl.D()) {
      // Skipping needs 146 under mask 147: scope and index both unchanged (2, 16), bit 128 set,
      // the 1 bit clear.
      composerImpl.T()
      return
    }
    val note = items[index]
    composerImpl.a0(-106461485)
    val modifier = SharedTransitionScope.b(
      sharedTransitionScope,
      (sharedTransitionScope as c0_2).d(note.noteId, composerImpl),
      animatedContentScope
    )
    NoteCard(note, onNoteClicked, onDeleteNoteClicked, modifier, composerImpl, 0)
    composerImpl.q(false)
  }
}
