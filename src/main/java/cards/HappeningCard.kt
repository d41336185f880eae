package cards

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One row of a card list (app.dispatch2.LambdaDispatcher kind 5): the row's text on a card. The
 * list's shared state list comes along with it; what the card reads from it is not shown.
 */
@Composable
fun HappeningCard(text: String, items: SnapshotStateList<*>) {
    Card(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(text, Modifier.padding(16.dp))
    }
}

/**
 * The toggle under the card list: a tap flips [showMore], which shows or hides the list's
 * expanded section.
 */
@Composable
fun ExpandToggle(showMore: MutableState<Boolean>, gotoTop: MutableState<*>) {
    TextButton(onClick = { showMore.value = !showMore.value }) {
        Text(if (showMore.value) "Show less" else "Show more")
    }
}
