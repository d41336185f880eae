package easy.launcher.news.ui

import android.content.Intent
import androidx.compose.material3.L0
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
     * classId 0 opens the following screen and 1 opens settings, both needing an L0 state. Any
     * other value replaces the search state with a new instance. A state of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                scope.launch { NewsListScreenKt.onCreateFollowing(state as L0) }
                activity.startActivity(Intent(activity, EetNewsFollowingActivity::class.java))
            }
            1 -> {
                scope.launch { NewsListScreenKt.onCreateSettings(state as L0) }
                activity.startActivity(Intent(activity, EetNewsSettingsActivity::class.java))
            }
            else -> {
                scope.launch { NewsListScreenKt.onCreateSearchClear(activity) }
                (state as MutableState<androidx.compose.ui.text.input.z_2>).value =
                    androidx.compose.ui.text.input.z_2()
            }
        }
        return Unit
    }
}
