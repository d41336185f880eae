package com.ralvolia.feature.notes.ui

/**
 * Applies edited text to the note; [kind] 0 updates the title, any other value the content.
 */
class NoteTextChangeHandler(val activity: EetNoteEditActivity, val kind: Int) : (String) -> Unit {
    override fun invoke(it: String) {
        when (kind) {
            0 -> {
                val viewModel = activity.viewModel
                // Titles longer than 64 UTF-16 chars are cut, so a 70-char paste keeps its first
                // 64. A surrogate pair at the cut can be split.
                val title = it.take(64)
                // The new value is stored before updateHasChanges runs, so that call sees the updated
                // note.
                viewModel.mutableUiState.value = viewModel.mutableUiState.value?.copy(title = title)
                viewModel.updateHasChanges()
            }
            else -> {
                val viewModel = activity.viewModel
                // Content is capped at 2048 chars in the same way.
                val content = it.take(2048)
                viewModel.mutableUiState.value = viewModel.mutableUiState.value?.copy(content = content)
                viewModel.updateHasChanges()
            }
        }
    }
}
