/*
 * Drives NavigationBarContent inside a ComponentActivity under Robolectric and clicks its tabs
 * through the semantics tree rather than through a Compose test rule. Both tests lay out the bar
 * beside a NavHost that holds the two routes of the private destinations. click finds the one
 * clickable node whose subtree carries the tab's title, runs its OnClick and idles the main
 * looper. The first test passes a fixed current route. The second feeds the route back from the
 * controller's back stack and checks that returning to the first tab leaves one copy of it on the
 * stack.
 */
package com.ralvolia.feature.remote.presentation.components

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.drawable.StringResources
import com.ralvolia.feature.remote.presentation.navigation.NavDestination2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.findRoot
import testsupport.freshUiDispatcher
import testsupport.idleFramesUntil

@RunWith(RobolectricTestRunner::class)
class NavigationBarContentTest {
    /**
     * The titles must render as the texts click looks for, "Apps" and "Search again", because
     * click needs exactly one match. Both destinations share one icon, so only the title and route
     * tell them apart.
     */
    private object Apps : NavDestination2(StringResources.feature_remote_apps, easy.launcher.R.drawable.feature_remote_netflix, "apps_screen")
    private object Search : NavDestination2(StringResources.feature_remote_search_again, easy.launcher.R.drawable.feature_remote_netflix, "search_screen")

    @Test
    fun aTabNavigatesToItsRouteAndTheCurrentTabDoesNothing() {
        /**
         * lateinit because the controller only exists once setContent composes. It is read only
         * after the looper has idled.
         */
        lateinit var nav: NavHostController
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            Row { NavigationBarContent(listOf(Apps, Search), "apps_screen", nav) }
            NavHost(nav, startDestination = "apps_screen") {
                composable("apps_screen") {}
                composable("search_screen") {}
            }
        }
        /**
         * Idling the main looper runs the first composition, so the semantics tree and the NavHost
         * graph exist before any click.
         */
        shadowOf(Looper.getMainLooper()).idle()

        // The route shown is apps_screen: its own tab does nothing, the other one navigates.
        click(activity, "Apps")
        assertEquals("apps_screen", nav.currentDestination?.route)
        click(activity, "Search again")
        assertEquals("search_screen", nav.currentDestination?.route)
    }

    @Test
    fun goingBackToTheFirstTabLeavesOneCopyOfItOnTheBackStack() {
        freshUiDispatcher()
        lateinit var nav: NavHostController
        var shown: String? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            nav = rememberNavController()
            // As the remote's graph passes it: the route shown is the nav controller's.
            shown = nav.currentBackStackEntryAsState().value?.destination?.route
            Row { NavigationBarContent(listOf(Apps, Search), shown, nav) }
            NavHost(nav, startDestination = "apps_screen") {
                composable("apps_screen") {}
                composable("search_screen") {}
            }
        }
        // shown starts as null, so this waits, up to the 10_000 limit, until the first composition
        // has reported the start route before the first click.
        idleFramesUntil(10_000) { shown == "apps_screen" }

        click(activity, "Search again")
        idleFramesUntil(10_000) { shown == "search_screen" }
        click(activity, "Apps")
        idleFramesUntil(10_000) { shown == "apps_screen" }
        // After Apps, then Search, then Apps, the back stack must hold apps_screen once. A
        // navigate that added a fresh entry on each click would leave two.
        assertEquals(1, nav.currentBackStack.value.count { it.destination.route == "apps_screen" })
    }

    private fun click(activity: ComponentActivity, title: String) {
        // The `!!` fails the test at once if findRoot finds no compose root on the decor view.
        val nodes = all(findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        // single throws when no clickable node, or more than one, has the title anywhere in its
        // subtree (the node itself included). A missing or duplicated tab therefore fails here.
        val tab = nodes.single { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(node).any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }
        }
        // Calls the click lambda directly, then idles so the navigation and the recomposition it
        // causes run before the caller asserts.
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Pre-order flattening: the node first, then each child's subtree in order.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
