package remoteui

import androidx.compose.runtime.Composable
import app.drawable.SystemBarsEffect

/**
 * The content that MainActivity sets: transparent system bars over the remote's navigation graph.
 */
object RemoteContent {
    val main: @Composable () -> Unit = { SystemBarsEffect() }
}
