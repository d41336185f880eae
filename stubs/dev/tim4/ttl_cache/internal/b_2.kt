// Stand-in for the in-memory TTL cache of the library under dev.tim4.ttl_cache (no registry here
// serves it): a(key) reads an entry that has not expired, b(key, value, ttl) stores one for ttl.
package dev.tim4.ttl_cache.internal

import kotlin.time.Duration
import kotlin.time.TimeSource

class b_2 {
    private val entries = HashMap<Any, Pair<Any?, a_2>>()

    @Synchronized
    fun a(key: Any): Any? {
        val (value, expiry) = entries[key] ?: return null
        if (expiry.b.hasPassedNow()) {
            entries.remove(key)
            return null
        }
        return value
    }

    @Synchronized
    fun b(key: Any, value: Any?, ttl: Duration) {
        entries[key] = value to a_2(TimeSource.Monotonic.markNow() + ttl)
    }
}
