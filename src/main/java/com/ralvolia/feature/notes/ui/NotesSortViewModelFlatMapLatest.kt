package com.ralvolia.feature.notes.ui

import androidx.compose.material3.internal.F_2
import androidx.lifecycle.h_2
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.notes.db.Note
import app.article.reaction.QueryCallable

private suspend fun EetNotesListViewModel.flatMapSortBy(
  collector: FlowCollector<List<Note>?>,
  by: EetNotesListViewModel.SortBy
) {
  val dao = notesDao
  // Zero bind arguments; with no ORDER BY, `by` plays no part in the SQL itself.
  val query = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0)
  val flow = h_2.a(dao.db.e.b(arrayOf("notes"), false, QueryCallable(11, dao, query)))
  collector.emitAll(F_2(flow, by, 9))
}
