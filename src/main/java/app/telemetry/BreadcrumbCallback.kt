/*
 * Turns orientation changes and memory trim events into state breadcrumbs, each stamped with the
 * current time, and appends them to the tracker's breadcrumb state.
 */
package app.telemetry

import app.media.newClassCastError
import com.rudderstack.android.ruddermetricsreporterandroid.error.Breadcrumb
import com.rudderstack.android.ruddermetricsreporterandroid.error.BreadcrumbType
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class BreadcrumbCallback(private val tracker: BreadcrumbTracker) {
    /**
     * Either value may be null and is stored as given under the from and to keys.
     */
    fun orientationChanges(old: String?, new: String?) {
        val metadata = HashMap<String, Any?>()
        metadata["from"] = old
        metadata["to"] = new
        val breadcrumb = Breadcrumb("Orientation changed", BreadcrumbType.STATE, metadata, Date())
        tracker.breadcrumbState.add(breadcrumb)
    }

    /**
     * A null foregrounding flag counts as false, and a null level still differs from any earlier
     * non-null level, so it records a breadcrumb.
     */
    fun trimMemory(isForegrounding: Boolean?, level: Int?) {
        val memoryTrimState = tracker.memoryTrimState
        memoryTrimState.c = isForegrounding == true
        // Only a changed trim level leaves a breadcrumb.
        if (memoryTrimState.d != level) {
            memoryTrimState.d = level
            val metadata = Collections.singletonMap("trimLevel", memoryTrimState.Y())
            val breadcrumb = Breadcrumb("Trim Memory", BreadcrumbType.STATE, metadata, Date())
            tracker.breadcrumbState.add(breadcrumb)
        }
        val observers = memoryTrimState.b as CopyOnWriteArrayList<*>
        if (!observers.isEmpty()) {
            memoryTrimState.Y()
            val iterator = observers.iterator()
            if (iterator.hasNext()) {
                throw newClassCastError(iterator)
            }
        }
    }
}
