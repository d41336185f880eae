/*
 * Routes analytics events through a shared instance whose analytics2.AnalyticsTracker dependency
 * comes from the global Koin container on first use.
 */
package app.analytics2

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

class AnalyticsTracker : KoinComponent {

    fun trackBack(screenName: String) {
        tracker.value.logEvent("back", null)
    }

    override fun getKoin(): Koin = GlobalContext.get()

    companion object {
        @JvmField
        val instance = AnalyticsTracker()

        @JvmStatic
        fun trackEvent2(eventName: String, params: Map<String, Any?>?) {
            tracker.value.trackEvent(eventName, params)
        }

        @JvmField
        val tracker: Lazy<analytics2.AnalyticsTracker> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getKoin().get<analytics2.AnalyticsTracker>()
        }
    }
}
