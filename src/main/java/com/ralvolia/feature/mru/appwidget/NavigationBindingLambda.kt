/*
 * Runs a composable body from a plain two-argument function call. invoke hands the caller's
 * composer and change flags to Content. For kind 2, Content watches the controller's current back
 * stack entry and binds navigation as soon as a listed destination's route appears in that entry's
 * route.
 */
package com.ralvolia.feature.mru.appwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.ralvolia.core.ui.recyclerview.loop.layout.UIBaseBindings
import com.ralvolia.feature.remote.presentation.navigation.NavDestination2

/**
 * ScreenLambda's kind 2, verbatim, in a file of its own: binds the navigation of the first
 * destination whose route the current entry's route holds. Nothing in the tree builds it.
 */
class NavigationBindingLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Puts the destinations in first and the controller in second, the slots that Content casts
     * them back from for kind 2.
     */
    constructor(navController: NavHostController, destinations: List<*>) : this(2, destinations, navController)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        when (kind) {
            2 -> {
                val navController = second as NavController
                // The entry is null until the flow emits, and each new entry recomposes Content.
                val currentEntry by navController.currentBackStackEntryFlow.collectAsState(null)
                for (item in first as List<*>) {
                    val destination = item as NavDestination2
                    val route = currentEntry?.destination?.route
                    // The match is a substring test that ignores case: a current route "home/{id}"
                    // holds the destination route "home". The break keeps bindNavigation to one
                    // call per composition.
                    if (route.toString().contains(destination.route, ignoreCase = true)) {
                        UIBaseBindings.bindNavigation(navController)
                        break
                    }
                }
            }
        }
    }
}
