package Sc

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import analytics2.AnalyticsTracker

/**
 * executor.g_2's ScreenScaffold effect (kind 8 of a merged lambda; no other kind is in the tree):
 * logs the screen under its name, with the parameters that params gives, each time the effect
 * starts (as analytics.ScreenLayout does).
 */
class a_2(
    private val tracker: AnalyticsTracker,
    private val kind: Int,
    private val screenName: String,
    private val params: Function0<*>?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        tracker.logScreen(screenName, params?.invoke() as Map<String, Any?>?)
        return scope.onDispose { }
    }
}
