package ui

import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A tonal button with [text] that calls [onClick]; the -1 page's "tap to retry". */
@Composable
fun ActionButton(text: String, onClick: () -> Unit) {
    FilledTonalButton(onClick = onClick) {
        Text(text = text)
    }
}
