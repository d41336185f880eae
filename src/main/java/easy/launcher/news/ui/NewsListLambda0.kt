package easy.launcher.news.ui

import android.content.Intent
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NewsListLambda0(
    val scope: CoroutineScope,
    val activity: EetNewsListActivity,
    val state: Any?,
    val classId: Int,
) : () -> Any? {
    /**
     * classId 0 opens the following screen and 1 opens settings, both needing a DrawerState. Any
     * other value replaces the search state with a new instance. A state of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                scope.launch(block = CloseDrawerEffect(state as DrawerState))
                activity.startActivity(Intent(activity, EetNewsFollowingActivity::class.java))
            }
            1 -> {
                scope.launch(block = CloseDrawerEffect(state as DrawerState))
                activity.startActivity(Intent(activity, EetNewsSettingsActivity::class.java))
            }
            else -> {
                scope.launch(block = ClearResultsEffect(activity))
                (state as MutableState<androidx.compose.ui.text.input.TextFieldValue>).value =
                    androidx.compose.ui.text.input.TextFieldValue()
            }
        }
        return Unit
    }
}
