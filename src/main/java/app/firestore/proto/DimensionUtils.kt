package app.firestore.proto

import android.content.Context
import com.ralvolia.core.analytics.Analytics

object DimensionUtils {
    /** The process's shared Analytics. */
    internal fun getAnalytics(context: Context): Analytics = tracking.getAnalytics(context)
}
