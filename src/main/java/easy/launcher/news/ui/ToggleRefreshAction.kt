package easy.launcher.news.ui

import androidx.compose.material3.L0
import androidx.compose.runtime.f0_2
import androidx.compose.ui.text.input.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleRefreshAction(
    val activity: EetNewsListActivity,
    val scope: CoroutineScope,
    val snackbarState: L0,
    val refreshingState: f0_2<Any?>,
    val queryState: f0_2<Any?>,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // refreshingState must hold a Boolean; any other value makes this cast throw.
        val booleanValue = refreshingState.value as Boolean
        // Only the true path changes state. It clears the query and sets the flag to false, while
        // the false path just launches the snackbar job.
        if (booleanValue) {
            scope.launch(
                block = `EetNewsListActivity$onCreate$2$4$1$1$2$1$2$1$1$1`(activity, null)
                    as suspend CoroutineScope.() -> Unit
            )
            // Reset the text field to an empty value
            val emptyValue = z_2(null, 0L, 7)
            queryState.value = emptyValue
            refreshingState.value = false
        } else {
            scope.launch(
                block = `EetNewsListActivity$onCreate$2$4$1$1$2$1$2$1$1$2`(snackbarState, null)
                    as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
