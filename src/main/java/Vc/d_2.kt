package Vc

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import analytics2.AnalyticsTracker

/**
 * executor.g_2's ScreenScaffoldWithLifecycle effect (kind 7 of a merged lambda; no other kind is
 * in the tree): logs the screen under its name, with the parameters that params gives, each time
 * the owner resumes, until the effect leaves the composition.
 */
class d_2(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val tracker: AnalyticsTracker,
    private val screenName: String,
    private val params: Function0<*>?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                tracker.logScreen(screenName, params?.invoke() as Map<String, Any?>?)
            }
        }
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
