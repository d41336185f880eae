package app.di

import cafe.adriel.voyager.navigator.Navigator
import com.ralvolia.kmp.games.foundation.data.models.Game
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen

/**
 * LambdaDispatcher's kind 21, verbatim, in a file of its own: a game picked on the minigames
 * dashboard opens its home screen. Nothing in the tree builds it; DashboardScreen's own item click
 * calls onGameSelected directly.
 */
class DashboardGameLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        21 -> {
            val navigator = captured as Navigator
            DashboardScreen.onGameSelected(navigator, arg as Game)
        }
        else -> Unit
    }
}
