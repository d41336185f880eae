/*
 * Bucket node of a chained hash table keyed by object identity. Each entry stores a precomputed
 * hash, its key, a mutable value and a link to the next entry in the same bucket. Keys are matched
 * by reference and values by equals, and clone copies the whole rest of the chain.
 */
package identity.map;

import java.util.Map;

public final class IdentityEntry implements Map.Entry {

    public final int hash;
    public final Object key;
    public IdentityEntry next;
    public Object value;

    public IdentityEntry(int hash, Object key, Object value, IdentityEntry next) {
        this.hash = hash;
        this.key = key;
        this.value = value;
        this.next = next;
    }

    @Override
    public Object clone() {
        // Cloning recurses down next, so a chain of n entries yields n new nodes that point at the
        // same key and value objects; a long chain deepens the call stack.
        Object currentValue = value;
        IdentityEntry following = next;
        IdentityEntry followingCopy;
        if (following == null) {
            followingCopy = null;
        } else {
            followingCopy = (IdentityEntry) following.clone();
        }
        return new IdentityEntry(hash, key, currentValue, followingCopy);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object otherKey = entry.getKey();
        // Keys compare with ==, so two equal but distinct key objects never match.
        if (key == otherKey) {
            Object otherValue = entry.getValue();
            Object currentValue = value;
            if (currentValue == null) {
                if (otherValue == null) {
                    equal = true;
                }
            } else if (currentValue.equals(otherValue)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final Object getKey() {
        return key;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final int hashCode() {
        Object currentValue = value;
        int entryHash = hash;
        int valueHash;
        if (currentValue == null) {
            valueHash = 0;
        } else {
            valueHash = currentValue.hashCode();
        }
        // XOR of the stored hash with the value's hash; a null value adds 0, so the result is then
        // just the stored hash.
        return valueHash ^ entryHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = value;
        value = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return (new StringBuilder()).append(key).append("=").append(value).toString();
    }
}
