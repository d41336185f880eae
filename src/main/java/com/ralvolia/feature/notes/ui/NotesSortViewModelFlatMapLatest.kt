/*
 * Streams every row of the notes table as a flow that runs the query again whenever Room
 * invalidates that table. Each result passes through a NotesSortingCollector for the chosen order
 * and into collector.
 */
package com.ralvolia.feature.notes.ui

import androidx.lifecycle.asFlow
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.notes.db.Note
import app.article.reaction.QueryCallable

internal suspend fun EetNotesListViewModel.flatMapSortBy(
  collector: FlowCollector<Any?>,
  by: EetNotesListViewModel.SortBy
) {
  val dao = notesDao
  // The query has no bind parameters, so zero argument slots are acquired.
  val query = RoomSQLiteQuery.acquire("SELECT * FROM notes", 0)
  val flow = dao.database.invalidationTracker.createLiveData(arrayOf("notes"), false, QueryCallable(11, dao, query)).asFlow()
  collector.emitAll(flow { flow.collect(NotesSortingCollector(this, by)) })
}
