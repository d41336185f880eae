package tracking

import android.content.Context
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.analytics.AnalyticsFacade

/** The process's shared Analytics. */
internal fun getAnalytics(context: Context): Analytics = AnalyticsFacade.instance.value
