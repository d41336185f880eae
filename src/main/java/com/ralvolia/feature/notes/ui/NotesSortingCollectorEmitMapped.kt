/*
 * Sends a single null through the collector's emit and does nothing else.
 */
package com.ralvolia.feature.notes.ui

private suspend fun NotesSortingCollector.emitMapped() {
  emit(null)
}
