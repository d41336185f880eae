/*
 * Walks the identity map's bucket array from the last slot down to slot 0, following each bucket's
 * chain, and yields keys, values or entries according to kind. It copies the table and modCount
 * when constructed. next throws ConcurrentModificationException once the map's modCount differs
 * from that copy, and remove unlinks the last returned entry and raises both counters.
 */
package identity.map;

import freemarker.ext.util.IdentityHashMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IdentityHashIterator implements Iterator {

    public final IdentityHashMap map;
    public final IdentityEntry table[];
    public int expectedModCount;
    public IdentityEntry lastReturned;
    public int index;
    public IdentityEntry nextEntry;
    // 0 yields keys, 1 yields values, anything else yields the entries
    public final int kind;

    public IdentityHashIterator(IdentityHashMap map, int kind) {
        this.map = map;
        table = map.table;
        // index starts one past the end; hasNext and next decrement it before reading, so slots
        // run from table.length-1 down to 0.
        index = table.length;
        nextEntry = null;
        lastReturned = null;
        expectedModCount = map.modCount;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        int i = index;
        IdentityEntry entry;
        // Skips empty slots until an entry turns up or index reaches 0, and saves that position so
        // next resumes from it.
        for (entry = nextEntry; entry == null && i > 0; ) {
            i--;
            entry = table[i];
        }

        nextEntry = entry;
        index = i;
        return entry != null;
    }

    @Override
    public final Object next() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        IdentityEntry entry = nextEntry;
        int i = index;
        Object result;
        for (result = entry; result == null && i > 0; result = entry) {
            i--;
            entry = table[i];
        }

        nextEntry = entry;
        index = i;
        if (result == null) {
            throw new NoSuchElementException();
        }
        lastReturned = entry;
        // Move along the current chain; once next is null, the following call scans lower slots.
        nextEntry = entry.next;
        int type = kind;
        if (type == 0) {
            result = entry.key;
        } else if (type == 1) {
            result = entry.value;
        } else {
            result = entry;
        }
        return result;
    }

    @Override
    public final void remove() {
        if (lastReturned == null) {
            throw new IllegalStateException();
        }
        if (map.modCount == expectedModCount) {
            IdentityEntry[] currentTable = map.table;
            // Clears the sign bit, then takes the remainder by table length: a hash of -5 becomes
            // 2147483643, which lands in slot 11 of a 16-slot table.
            int hash = lastReturned.hash & 0x7fffffff;
            int length = currentTable.length;
            int slot = hash % length;
            IdentityEntry current = currentTable[slot];
            IdentityEntry previous = null;
            do {
                if (current == null) {
                    break;
                }
                if (current != lastReturned) {
                    IdentityEntry following = current.next;
                    previous = current;
                    current = following;
                    continue;
                }
                map.modCount = map.modCount + 1;
                // Raising expectedModCount together with the map's count keeps this iterator's own
                // later next calls from throwing.
                expectedModCount = expectedModCount + 1;
                if (previous == null) {
                    currentTable[slot] = current.next;
                } else {
                    previous.next = current.next;
                }
                map.count = map.count - 1;
                lastReturned = null;
                return;
            } while (true);
            throw new ConcurrentModificationException();
        } else {
            throw new ConcurrentModificationException();
        }
    }
}
