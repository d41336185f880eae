/*
 * Checks IdentityEntry against the Map.Entry contract. Keys compare by reference and values by
 * equals, hashCode is the stored hash XOR the value's hash, and clone copies the next chain while
 * sharing its keys and values.
 */
package identity.map

import java.util.AbstractMap.SimpleEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class IdentityEntryTest {
    @Test
    fun keysMatchByReferenceAndValuesByEquals() {
        // Built from a char array so it is a distinct String object from any other "k", which lets
        // reference equality be told apart from equals.
        val key = String(charArrayOf('k'))
        val entry = IdentityEntry(5, key, listOf(1), null)
        assertEquals(entry, SimpleEntry(key, listOf(1)))
        assertNotEquals(entry, SimpleEntry(String(charArrayOf('k')), listOf(1)))
        assertNotEquals(entry, SimpleEntry(key, listOf(2)))
        assertEquals(IdentityEntry(5, key, null, null), SimpleEntry(key, null))
    }

    @Test
    fun hashIsTheCachedHashXorTheValueHash() {
        assertEquals(5 xor 3, IdentityEntry(5, "k", 3, null).hashCode())
        // With value 3 the hash is 5 xor 3 = 6; a null value adds nothing, leaving the stored 5.
        assertEquals(5, IdentityEntry(5, "k", null, null).hashCode())
    }

    @Test
    fun cloneCopiesTheChainButSharesKeysAndValues() {
        val tail = IdentityEntry(2, "b", "2", null)
        val copy = IdentityEntry(1, "a", "1", tail).clone() as IdentityEntry
        // next is a new entry object, yet its key and value are the very objects held by tail.
        assertNotSame(tail, copy.next)
        assertSame(tail.key, copy.next.key)
        assertSame(tail.value, copy.next.value)
    }
}
