package com.ralvolia.feature.notes.ui

import androidx.compose.runtime.f0_2

/**
 * Dialog callbacks; [kind] 0 deletes the note and closes the screen, 1 switches dialog states.
 */
class NoteDialogAction : () -> Unit {
    val kind: Int
    val showUnsavedDialog: f0_2
    /**
     * This holds an EetNoteEditActivity for kind 0 and an f0_2 for kind 1. invoke casts by kind,
     * so the constructor used decides which cast runs.
     */
    val target: Any

    constructor(showUnsavedDialog: f0_2, target: f0_2) {
        this.kind = 1
        this.showUnsavedDialog = showUnsavedDialog
        this.target = target
    }

    constructor(target: EetNoteEditActivity, showUnsavedDialog: f0_2) {
        this.kind = 0
        this.target = target
        this.showUnsavedDialog = showUnsavedDialog
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                val activity = target as EetNoteEditActivity
                val viewModel = activity.viewModel
                // delete runs before the dialog flag is cleared and before the activity finishes.
                viewModel.delete()
                showUnsavedDialog.value = false
                activity.finish()
            }
            else -> {
                // showUnsavedDialog is set before target is cleared.
                showUnsavedDialog.value = true
                (target as f0_2).value = false
            }
        }
    }
}
