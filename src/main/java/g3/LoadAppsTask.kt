/*
 * Runs in two steps: doInBackground, on a worker thread, counts activity resumes in the usage
 * events of a look-back window ending at readAt. onPostExecute, on the main thread, then hands the
 * list and that same readAt to the listener.
 */
package g3

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.AsyncTask
import easy.launcher.usage.UsageAccessUtils
import i3.AppUsageInfo
import j3.ListCallbackAdapter
import java.util.concurrent.TimeUnit

/**
 * Reads the activities that came to the foreground over the last given number of days from
 * [UsageStatsManager], one [AppUsageInfo] per activity, and hands the list to [listener].
 */
@Suppress("DEPRECATION")
class LoadAppsTask : AsyncTask<Int, Unit, List<AppUsageInfo>>() {
    var listener: ListCallbackAdapter? = null
    private var readAt = 0L

    override fun doInBackground(vararg params: Int?): List<AppUsageInfo> {
        val context = UsageAccessUtils.context
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        readAt = System.currentTimeMillis()
        // A missing or null first argument looks back one day; 7 queries from readAt minus
        // 604,800,000 ms.
        val days = params.firstOrNull() ?: 1
        val events = manager.queryEvents(readAt - TimeUnit.DAYS.toMillis(days.toLong()), readAt)
        val launches = LinkedHashMap<Pair<String, String>, Pair<Int, Long>>()
        // One Event is reused; each getNextEvent call overwrites it.
        val event = UsageEvents.Event()
        while (events.hasNextEvent()) {
            events.getNextEvent(event)
            val className = event.className
            if (event.eventType != UsageEvents.Event.ACTIVITY_RESUMED || className == null) continue
            val key = event.packageName to className
            // The first resume of a pair stores (1, its timestamp); later ones add one and keep
            // the later time, in first-seen order.
            val (count, last) = launches[key] ?: (0 to 0L)
            launches[key] = (count + 1) to maxOf(last, event.timeStamp)
        }
        return launches.map { (key, value) -> AppUsageInfo(key.first, key.second, value.first, value.second) }
    }

    override fun onPostExecute(result: List<AppUsageInfo>) {
        // With no listener set, the result is dropped.
        listener?.onAppsLoaded(result, readAt)
    }
}
