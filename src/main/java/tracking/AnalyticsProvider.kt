package tracking

import android.content.Context
import com.ralvolia.core.analytics.Analytics

/** Where screens and ad views reach the process's shared Analytics. */
internal object AnalyticsProvider {
    fun get(context: Context): Analytics = getAnalytics(context)
}
