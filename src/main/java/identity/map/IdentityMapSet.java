/*
 * Set view over the identity map, either of its keys (kind 0) or of its entries (any other kind).
 * Size and clear pass straight to the map, and key lookup and key removal use the map's own
 * methods. Entry lookup and entry removal hash the entry's key with System.identityHashCode, pick
 * a bucket and walk its chain here. Iteration goes to the map's hash iterator, with kind 0 for
 * keys and 2 for entries.
 */
package identity.map;

import freemarker.ext.util.IdentityHashMap;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class IdentityMapSet extends AbstractSet {
    
    // 0: view of the map's keys; otherwise: view of its entries
    public final int kind;
    public final IdentityHashMap map;
    
    public IdentityMapSet(IdentityHashMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }
    
    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                map.clear();
                break;
            
            default:
                map.clear();
                break;
        }
    }
    
    @Override
    public final boolean contains(Object obj) {
        switch (kind) {
            case 0:
                return map.containsKey(obj);
            
            default:
                boolean equals = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    IdentityEntry[] table = map.table;
                    int hash;
                    if (key == null) {
                        hash = 0;
                    } else {
                        hash = System.identityHashCode(key);
                    }
                    // A null key hashes to 0 and so reads slot 0. An entry matches only when the
                    // stored hash is equal and IdentityEntry.equals finds the same key reference
                    // and an equal value.
                    IdentityEntry current = table[(hash & 0x7fffffff) % table.length];
                    do {
                        if (current == null) {
                            break;
                        }
                        if (current.hash != hash || !current.equals(entry)) {
                            current = current.next;
                            continue;
                        }
                        equals = true;
                        break;
                    } while (true);
                }
                return equals;
        }
    }
    
    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return map.getHashIterator(0);
            
            default:
                // Kind 2 makes the iterator return whole IdentityEntry objects.
                return map.getHashIterator(2);
        }
    }
    
    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                int oldCount = map.count;
                map.remove(obj);
                // Success is judged by a change in count, because the map's remove result is not
                // checked.
                return map.count != oldCount;
            
            default:
                boolean removed = false;
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    IdentityEntry[] table = map.table;
                    int hash;
                    if (key == null) {
                        hash = 0;
                    } else {
                        hash = System.identityHashCode(key);
                    }
                    // Same bucket formula as contains; the index is kept so a head entry can be
                    // unlinked by writing table[index].
                    int index = (hash & 0x7fffffff) % table.length;
                    IdentityEntry current = table[index];
                    IdentityEntry previous = null;
                    do {
                        if (current == null) {
                            break;
                        }
                        if (current.hash != hash || !current.equals(entry)) {
                            IdentityEntry following = current.next;
                            previous = current;
                            current = following;
                            continue;
                        }
                        removed = true;
                        // Raising modCount makes any open iterator over this map throw on its next
                        // call to next.
                        map.modCount = map.modCount + 1;
                        if (previous != null) {
                            previous.next = current.next;
                        } else {
                            table[index] = current.next;
                        }
                        map.count = map.count - 1;
                        // The unlinked entry keeps its key but loses its value, so a caller still
                        // holding it gets null from getValue.
                        current.value = null;
                        break;
                    } while (true);
                }
                return removed;
        }
    }
    
    @Override
    public final int size() {
        switch (kind) {
            case 0:
                return map.count;
            
            default:
                return map.count;
        }
    }
}
