package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.strings.StringIds

/**
 * Button texts of the notes' dialogs, which NotesComposableSingletons wraps as lambda9 ([content],
 * the delete button) and lambda10 ([buttonContent], the cancel button).
 */
class RetrofitLocationDataSource(private val id: Int) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val text: @Composable () -> Unit = { Text(stringResource(if (id == 0) StringIds.action_delete else StringIds.cancel)) }
        @Suppress("UNCHECKED_CAST")
        (text as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    companion object {
        @JvmField val content = RetrofitLocationDataSource(0)
        @JvmField val buttonContent = RetrofitLocationDataSource(1)
    }
}
