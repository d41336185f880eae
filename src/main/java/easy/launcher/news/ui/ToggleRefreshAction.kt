package easy.launcher.news.ui

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleRefreshAction(
    val activity: EetNewsListActivity,
    val scope: CoroutineScope,
    val drawerState: DrawerState,
    val refreshingState: MutableState<Any?>,
    val queryState: MutableState<Any?>,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // refreshingState must hold a Boolean; any other value makes this cast throw.
        val booleanValue = refreshingState.value as Boolean
        // Only the true path changes state. It clears the query and sets the flag to false, while
        // the false path just opens the drawer.
        if (booleanValue) {
            scope.launch(block = ClearResultsEffect(activity))
            // Reset the text field to an empty value
            val emptyValue = TextFieldValue()
            queryState.value = emptyValue
            refreshingState.value = false
        } else {
            scope.launch(block = OpenDrawerEffect(drawerState))
        }
    }
}
