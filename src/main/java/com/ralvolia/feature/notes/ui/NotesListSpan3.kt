/*
 * Gives the grid the span for an index by looking up the note at that index and applying span to
 * it; an out-of-range index throws.
 */
package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import app.notes.db.Note

class NotesListSpan3(
  private val span: (Note) -> StaggeredGridItemSpan,
  private val items: List<Note>
) : Function1<Int, StaggeredGridItemSpan> {
  override fun invoke(index: Int): StaggeredGridItemSpan = span(items[index])
}
