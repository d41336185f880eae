/*
 * Turns an activity and an integer action code into a no-argument callback that runs when invoked.
 * Codes 0 and 1 need the activity to be an EetNoteEditActivity and act on its view model, while
 * every other code only starts that activity.
 */
package com.ralvolia.feature.notes.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteActionCallback(
    private val activity: AppCompatActivity,
    private val action: Int
) : Function0<Unit> {
    override operator fun invoke() {
        when (action) {
            // Save the note in the background and close the editor
            0 -> {
                // The cast throws a ClassCastException if the callback was built with any other
                // activity.
                val vm = (activity as EetNoteEditActivity).viewModel
                vm.viewModelScope.launch(Dispatchers.IO) { vm.save() }
                // finish is called straight after launch, without waiting for save to complete.
                activity.finish()
            }
            // Toggle the pinned flag
            1 -> {
                val vm = (activity as EetNoteEditActivity).viewModel
                // If the state is null, let yields null and it stays null; otherwise a copy with
                // pinned inverted replaces it.
                vm.mutableUiState.value = vm.mutableUiState.value?.let { it.copy(pinned = !it.pinned) }
                // Runs after the state change so the change check sees the new pinned value.
                vm.updateHasChanges()
            }
            // Open the editor for a new note
            else -> {
                activity.startActivity(
                    Intent(activity, EetNoteEditActivity::class.java)
                        .putExtra("note_id", null as Serializable?)
                )
            }
        }
    }
}
