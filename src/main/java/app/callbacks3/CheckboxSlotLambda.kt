/*
 * Draws one full-width checkbox row per call, chosen by slotIndex: kind 5 shows whether a named
 * entry is in a collection, and kind 6 follows a MutableState holding a Boolean. Both hand their
 * body to ComposeSlotLambda's content with p2 and p3. Each wraps a Checkbox and a Text in a
 * clickable Row whose click and checkbox callbacks are remembered objects, and returns that call's
 * result. Any other slotIndex returns Unit.
 */
package app.callbacks3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.callbacks3.ComposeSlotLambda.Companion.content
import com.ralvolia.kmp.minigames.core.ui.components.ToggleAction
import gamestrings.GameStrings
import lambdas.BoundAction
import org.jetbrains.compose.resources.stringResource

/**
 * ComposeSlotLambda's kinds 5 and 6 (the checkbox rows), moved here verbatim with their slot
 * numbers: nothing in the tree builds them. capturedA and capturedB carry the row's inputs as in
 * ComposeSlotLambda; any other slotIndex draws nothing.
 */
public class CheckboxSlotLambda(
    public val slotIndex: Int,
    public val capturedA: Any?,
    public val capturedB: Any?
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowAlignment = Alignment.CenterVertically
        return when (slotIndex) {
            5 -> content(p2, p3) {
                val entryName = capturedA as String
                val selection = capturedB as Collection<*>
                // Keyed on entryName, so the row's click action is rebuilt only when the name
                // changes; a new selection instance with the same name keeps the old action.
                val action = remember(entryName) { BoundAction(9, selection, entryName) }
                Row(Modifier.fillMaxWidth().clickable(onClick = action as () -> Unit),
                    verticalAlignment = rowAlignment) {
                    val name = capturedA as String
                    // The checked state is read from selection on every recomposition; with
                    // selection = {"a"}, capturedA = "a" shows checked and "b" shows unchecked.
                    val checked = selection.contains(name)
                    val onCheckedChange = remember(name) { BoundConsumer(24, selection, name) }
                    Checkbox(checked, onCheckedChange as (Boolean) -> Unit,
                        colors = CheckboxDefaults.colors(MaterialTheme.colorScheme.inversePrimary))
                    Text(name, style = MaterialTheme.typography.bodyLarge.copy(MaterialTheme.colorScheme.onSurface))
                }
            }
            6 -> content(p2, p3) {
                val otherState = capturedB as MutableState<*>
                val checkedState = capturedA as MutableState<*>
                // No keys are given, so the ToggleAction keeps the first checkedState and
                // otherState it saw, even if capturedA or capturedB later hold other states.
                val action = remember { ToggleAction(checkedState, otherState, 0) }
                Row(Modifier.fillMaxWidth().clickable(onClick = action as () -> Unit),
                    verticalAlignment = rowAlignment) {
                    // checkedState.value must be a Boolean; a null or any other type throws here.
                    val checked = checkedState.value as Boolean
                    val onCheckedChange = remember { BoundConsumer(25, checkedState, otherState) }
                    Checkbox(checked, onCheckedChange as (Boolean) -> Unit,
                        colors = CheckboxDefaults.colors(MaterialTheme.colorScheme.inversePrimary))
                    Text(stringResource(GameStrings.optionLabel.value),
                        style = MaterialTheme.typography.bodyLarge.copy(MaterialTheme.colorScheme.onSurface))
                }
            }
            else -> Unit
        }
    }
}
