package metrics

import android.util.SparseArray
/* Left out (what RudderStack metrics reporter's constructor below reads):
import com.rudderstack.android.ruddermetricsreporterandroid.LibraryMetadata
import com.rudderstack.android.ruddermetricsreporterandroid.error.Metadata
import com.rudderstack.android.ruddermetricsreporterandroid.internal.error.f_2
import com.rudderstack.android.ruddermetricsreporterandroid.internal.j_2
*/

class MetricsConfig {
    val maxEvents: Int
    val maxSessions: Int
    var libraryMetadata: Any?
    val metadata: Any
    var eventMetadata: Any? = null
    var defaultValues: Any?
    var appMetadata: Any? = null
    var enabledSeverities: Any? = null
    var disabledSeverities: Any? = null

    /* Left out: RudderStack metrics reporter's own configuration (the reporter is not served; its
    LibraryMetadata, internal.error.f_2 and internal.j_2 defaults are its internals); nothing in the tree
    builds a MetricsConfig from a LibraryMetadata.
    /**
     * Limits are 100 events and 1000 sessions. Both severity sets start empty, while eventMetadata
     * and appMetadata stay null.
     */
    constructor(libraryMetadata: LibraryMetadata) {
        this.libraryMetadata = libraryMetadata
        metadata = f_2(Metadata())
        defaultValues = j_2.b
        maxEvents = 100
        maxSessions = 1000
        enabledSeverities = emptySet<Any>()
        disabledSeverities = emptySet<Any>()
    }
    */

    /**
     * Every metadata field starts as an empty SparseArray. Both severity sets stay null, unlike in
     * the other constructor.
     */
    constructor(maxEvents: Int, maxSessions: Int) {
        this.maxEvents = maxEvents
        this.maxSessions = maxSessions
        libraryMetadata = SparseArray<Any>()
        metadata = SparseArray<Any>()
        eventMetadata = SparseArray<Any>()
        defaultValues = SparseArray<Any>()
        appMetadata = SparseArray<Any>()
    }
}
