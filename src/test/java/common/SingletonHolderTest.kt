/*
 * Checks that SingletonHolder runs its builder once: the first argument "a" makes the instance,
 * and a later call with "b" returns that same object.
 */
package common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class SingletonHolderTest {
    @Test
    fun theFirstArgumentBuildsTheOnlyInstance() {
        var built = 0
        val holder = SingletonHolder<StringBuilder, String> { built++; StringBuilder(it) }
        val first = holder.getInstance("a")
        assertSame(first, holder.getInstance("b"))
        assertEquals("a", first.toString())
        assertEquals(1, built)
    }
}
