package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer

/**
 * The notes list's top-bar actions: a button that switches the display mode between list and
 * grid (its icon shows the mode it switches to), then the sort menu over [sortOrder].
 * [searchVisible] is the flag that a sort choice sets back to false (NotesUiCallback 0).
 */
class NotesTopBarContent(
    @JvmField val displayMode: MutableState<EetNotesListActivity.DisplayMode>,
    @JvmField val searchVisible: MutableState<Boolean>,
    @JvmField val activity: EetNotesListActivity,
    @JvmField val sortOrder: MutableState<EetNotesListViewModel.SortBy>,
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        val content: @Composable () -> Unit = { Content(p1 as RowScope) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content(scope: RowScope) {
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick = MutableStateSetter(displayMode, 4) as () -> Unit) {
            DisplayModeIcon(displayMode).invoke(currentComposer, 0)
        }
        NotesContentLambda(activity, 1, sortOrder, searchVisible).invoke(scope, currentComposer, 0)
    }
}
