// Stand-in for the in-memory TTL cache of the library under dev.tim4.ttl_cache (no registry here
// serves it): a(key) reads an entry that has not expired, b(key, value, ttl) stores one for ttl;
// store holds the entries (the weather screen clears it).
package dev.tim4.ttl_cache.internal

import kotlin.time.Duration
import kotlin.time.TimeSource

class b_2 {
    val store = HashMap<Any, Pair<Any?, a_2>>()

    @Synchronized
    fun a(key: Any): Any? {
        val (value, expiry) = store[key] ?: return null
        if (expiry.b.hasPassedNow()) {
            store.remove(key)
            return null
        }
        return value
    }

    @Synchronized
    fun b(key: Any, value: Any?, ttl: Duration) {
        store[key] = value to a_2(TimeSource.Monotonic.markNow() + ttl)
    }
}
