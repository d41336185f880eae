package app.games.challenge

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.ui.screens.preferences.PreferencesViewModel
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen

/**
 * DispatchingLambda's kind 10, verbatim, in a file of its own: the mini-games dashboard shows its
 * preferences. Nothing in the tree builds it, and DashboardScreen.showPreferences exists nowhere.
 */
class DashboardPreferencesLambda(
    val selector: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        when (selector) {
            10 -> return DashboardScreen
                .showPreferences(
                    receiver as MutableState<*>,
                    argument as PreferencesViewModel?
                )
        }
        return null
    }
}
