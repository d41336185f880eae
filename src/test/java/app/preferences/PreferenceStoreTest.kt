/*
 * Checks PreferenceStore's counters and its per-key last-modified timestamps, using a store built
 * on the Robolectric application.
 */
package app.preferences

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val store = PreferenceStore(RuntimeEnvironment.getApplication())

    @Test
    fun countersStartFromZeroAndNeverGoBelowIt() {
        // Decrementing a missing key returns 0, not -1, and increment returns the new value; the
        // final get with default -1 shows the counter was stored.
        assertEquals(0, store.decrement("count"))
        assertEquals(1, store.increment("count"))
        assertEquals(2, store.increment("count"))
        assertEquals(1, store.decrement("count"))
        assertEquals(1, store.get("count", -1))
    }

    @Test
    fun lastModifiedTimestampIsKeptApartFromTheValue() {
        // An unset timestamp reads as 0, and setting one leaves the value under the same key
        // untouched.
        assertEquals(0L, store.getLastModifiedTimestamp("k"))
        store.put("k", "v")
        store.setLastModifiedTimestamp("k", 42L)
        assertEquals("v", store.get("k", null as String?))
        assertEquals(42L, store.getLastModifiedTimestamp("k"))
    }
}
