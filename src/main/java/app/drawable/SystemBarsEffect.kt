/*
 * Composable that makes the status and navigation bars transparent with dark icons requested, then
 * hosts the navigation graph with a remembered controller.
 */
package app.drawable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.rememberNavController
import app.navigation.AppNavHost
import com.google.accompanist.systemuicontroller.rememberSystemUiController

@Composable
fun SystemBarsEffect() {
    val systemUiController = rememberSystemUiController()
    // SideEffect runs after each successful recomposition, so the bar colors are reapplied every
    // time.
    SideEffect {
        systemUiController.setStatusBarColor(color = Color.Transparent, true)
        systemUiController.setNavigationBarColor(color = Color.Transparent, true)
    }
    AppNavHost(rememberNavController())
}
