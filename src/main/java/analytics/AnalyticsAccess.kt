package analytics

import android.content.Context
import com.ralvolia.core.analytics.Analytics

/** The process's shared Analytics (tracking.getAnalytics), reached from a context. */
internal fun Context.getAnalytics(): Analytics = tracking.getAnalytics(this)
