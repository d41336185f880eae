package com.ralvolia.feature.notes.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog callbacks; [kind] 0 deletes the note and closes the screen, 1 switches dialog states.
 */
class NoteDialogAction : () -> Unit {
    val kind: Int
    val showUnsavedDialog: MutableState<Boolean>
    /**
     * This holds an EetNoteEditActivity for kind 0 and a MutableState for kind 1. invoke casts by kind,
     * so the constructor used decides which cast runs.
     */
    val target: Any

    constructor(showUnsavedDialog: MutableState<Boolean>, target: MutableState<Boolean>) {
        this.kind = 1
        this.showUnsavedDialog = showUnsavedDialog
        this.target = target
    }

    constructor(target: EetNoteEditActivity, showUnsavedDialog: MutableState<Boolean>) {
        this.kind = 0
        this.target = target
        this.showUnsavedDialog = showUnsavedDialog
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as EetNoteEditActivity
                val viewModel = activity.viewModel
                // delete is started before the dialog flag is cleared and before the activity finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.delete() }
                showUnsavedDialog.value = false
                activity.finish()
            }
            else -> {
                // showUnsavedDialog is set before target is cleared.
                showUnsavedDialog.value = true
                (target as MutableState<Boolean>).value = false
            }
        }
    }
}
