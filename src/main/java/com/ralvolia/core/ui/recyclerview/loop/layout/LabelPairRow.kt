package com.ralvolia.core.ui.recyclerview.loop.layout

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import easy.launcher.news.ui.compose

/**
 * One row of a list of label pairs (remote's AppsDestinations draws each): a radio button, then the
 * pair's two labels side by side; the row shows whether it is the selected one and selects itself when tapped.
 */
object LabelPairRow {

    /**
     * Draws the row in [composer], for lowered callers that hold their composer as a value.
     * [selected] answers whether this row is the selected one (true); [onSelect] selects it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun render(left: String, right: String, selected: () -> Any?, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) {
        compose(composer) { Content(left, right, selected() == true, onSelect) }
    }

    @Composable
    fun Content(left: String, right: String, selected: Boolean, onSelect: (Any?) -> Unit) {
        Row(
            Modifier.fillMaxWidth().selectable(selected) { onSelect(true) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected, onClick = null)
            Text(left, Modifier.weight(1f).padding(start = 12.dp), style = MaterialTheme.typography.bodyLarge)
            Text(right, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
