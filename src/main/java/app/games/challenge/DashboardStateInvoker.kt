package app.games.challenge

import com.ralvolia.kmp.core.ui.components.BaseKmpScreen
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen

/**
 * DelegatingInvoker's kinds 19 and 22, verbatim, in a file of its own: a games screen's analytics
 * parameters and the mini-games dashboard's survey state. Nothing in the tree builds them, and
 * BaseKmpScreen.analyticsParamsOf and DashboardScreen.createSurveyState exist nowhere.
 */
class DashboardStateInvoker(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            19 -> ({ (target as BaseKmpScreen).analyticsParamsOf() })()
            22 -> ({ (target as DashboardScreen).createSurveyState() })()
            else -> null
        }
    }
}
