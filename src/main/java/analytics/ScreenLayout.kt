package analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import app.analytics2.AnalyticsTracker

/**
 * Shows [content] and logs [screenName] as a screen view, with the parameters that [params]
 * gives at that moment, once each time the screen enters the composition or [key] changes.
 */
@Composable
fun ScreenLayout(
    screenName: String,
    params: () -> Map<String, Any>?,
    key: Any?,
    content: @Composable () -> Unit,
) {
    DisposableEffect(key) {
        AnalyticsTracker.tracker.value.logScreen(screenName, params())
        onDispose { }
    }
    content()
}
