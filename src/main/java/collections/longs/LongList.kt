/*
 * A growable list of primitive longs backed by a LongArray whose first size slots hold the values;
 * adding grows the array by copying, and removal shifts later values left.
 */
package collections.longs

import kotlin.math.max

class LongList {
    var values: LongArray

    /** Number of values. */
    var size: Int = 0

    /**
     * Creates an empty LongList with an initial capacity of 32.
     */
    constructor() : this(initialCapacity = 32)

    /**
     * Creates an empty LongList with `initialCapacity`.
     */
    constructor(initialCapacity: Int) {
        values = LongArray(initialCapacity)
    }

    fun add(value: Long) {
        // Growth at least doubles, and the max with size + 1 covers a zero capacity: capacity 0
        // grows to 1, and 32 grows to 64.
        if (size == values.size) values = values.copyOf(max(size + 1, size * 2))
        values[size++] = value
    }

    /**
     * Checks for duplicates with a linear scan, so each call costs O(size).
     */
    fun addUnique(element: Long) {
        if (!contains(element)) {
            if (size >= values.size) {
                values = values.copyOf(max(size + 1, values.size * 2))
            }

            values[size] = element
            if (size >= this.size)
                size++
        }
    }

    fun addAll(values: LongArray) {
        val sizeNeeded = size + values.size
        if (sizeNeeded > this.values.size)
            // Doubles unless the batch needs more: with capacity 32 and size 30, adding 5 grows it
            // to 64, while adding 50 grows it to 80.
            this.values = this.values.copyOf(max(this.values.size * 2, sizeNeeded))
        System.arraycopy(values, 0, this.values, size, values.size)
        size = sizeNeeded
    }

    fun contains(value: Long): Boolean {
        for (i in 0..<size) {
            if (values[i] == value) return true
        }

        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size)
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return values[index]
    }

    fun removeAt(index: Int) {
        // An index at or past size is silently ignored, unlike get, which throws.
        if (index < size) {
            for (i in index..<size - 1)
                values[i] = values[i + 1]
            size--
        }
    }
}
