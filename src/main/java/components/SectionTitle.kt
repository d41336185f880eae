package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section's title above its items (the -1 and +1 pages' lists and grids). */
@Composable
fun SectionTitle(modifier: Modifier, title: String) {
    Text(title, modifier, style = MaterialTheme.typography.titleMedium)
}
