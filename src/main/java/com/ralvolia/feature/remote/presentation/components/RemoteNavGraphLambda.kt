/*
 * Registers five composable routes on a NavGraphBuilder: remote, apps, settings, keyboard and
 * connection tips. The constructor stores eight arguments in untyped fields with kind fixed at 1,
 * and invoke casts them back and passes subsets to each route's content. The remote and settings
 * routes get identical NavScreenContent values and differ only in the final 0 or 1. Apps gets the
 * back and select actions, keyboard gets those plus the D_2 value, and connection tips gets only
 * the D_2 value.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.navigation.D_2
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.ralvolia.feature.remote.presentation.navigation.AppsScreenContent
import com.ralvolia.feature.remote.presentation.navigation.ConnectionTipsScreenContent
import com.ralvolia.feature.remote.presentation.navigation.KeyboardScreenContent
import com.ralvolia.feature.remote.presentation.navigation.NavScreenContent

/**
 * ComponentLambda's kind 1, the remote's navigation graph (the remote, apps, settings, keyboard
 * and connection tips routes).
 * Moved here verbatim, so that ComponentLambda keeps only the +1 page's quick settings grid
 * (kind 4). Nothing in the tree builds it.
 */
class RemoteNavGraphLambda : (Any?) -> Any {
    /**
     * Only the constructor below assigns this, with 1, so the 1 branch is the only one invoke
     * runs.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any
    @JvmField val holder: Any
    @JvmField val onAction: Any
    @JvmField val values: Any
    @JvmField val extras: Any
    @JvmField val onBack: Any
    @JvmField val onSelect: Any
    @JvmField val onOpen: Any

    /**
     * The parameter order differs from the field order, and five parameters share the () -> Unit
     * type. A caller that mixes up positions compiles but routes the wrong actions into the
     * screens.
     */
    constructor(
        onBack: () -> Unit,
        holder: Function1<*, *>,
        onSelect: () -> Unit,
        onOpen: () -> Unit,
        primary: () -> Unit,
        values: D_2,
        onAction: Function1<*, *>,
        extras: () -> Unit,
    ) {
        kind = 1
        this.onBack = onBack
        this.holder = holder
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.primary = primary
        this.values = values
        this.onAction = onAction
        this.extras = extras
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            1 -> {
                // invoke expects a NavGraphBuilder. Any other argument throws ClassCastException
                // before a route is added.
                val builder = p1 as NavGraphBuilder
                val backAction = onBack as () -> Unit
                val holderAction = holder as Function1<*, *>
                val selectAction = onSelect as () -> Unit
                val openAction = onOpen as () -> Unit
                val primaryAction = primary as () -> Unit
                val navController = values as D_2
                val resultAction = onAction as Function1<*, *>
                val extraAction = extras as () -> Unit
                // A route string must be unique in the graph. A navigate call, such as
                // RemoteNavigateCallback's use of NavDestination2.route, finds a screen only when
                // its route equals one of these strings.
                builder.composable(
                    route = "remote_screen",
                    content = NavScreenContent(backAction, holderAction, selectAction, openAction, primaryAction, navController, resultAction, extraAction, 0),
                )
                // The apps route receives only the back and select actions, plus a constant 0.
                builder.composable(route = "apps_screen", content = AppsScreenContent(0, backAction, selectAction))
                builder.composable(
                    route = "settings_screen",
                    content = NavScreenContent(backAction, holderAction, selectAction, openAction, primaryAction, navController, resultAction, extraAction, 1),
                )
                // The keyboard route takes back, select and the D_2 value. The connection tips
                // route below takes only the D_2 value.
                builder.composable(route = "keyboard_screen", content = KeyboardScreenContent(backAction, selectAction, navController))
                builder.composable(route = "connection_tips_screen", content = ConnectionTipsScreenContent(navController))
            }
        }
        // invoke returns Unit whichever route set is built.
        return Unit
    }
}
