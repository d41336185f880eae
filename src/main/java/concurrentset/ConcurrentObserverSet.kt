/*
 * A MutableSet of any values, nulls included, that forwards every call to a CopyOnWriteArraySet.
 * Each write copies the backing array, so reads and iteration need no lock. An iterator sees the
 * contents as they were when it was created and does not throw on concurrent changes.
 */
package concurrentset

import java.util.concurrent.CopyOnWriteArraySet

class ConcurrentObserverSet : MutableSet<Any?> {
    private val items: MutableSet<Any?> = CopyOnWriteArraySet()

    override val size: Int
        get() = items.size

    override fun add(element: Any?): Boolean {
        return items.add(element)
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        return items.addAll(elements)
    }

    override fun clear() {
        items.clear()
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return items.containsAll(elements)
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        // The returned iterator does not support remove and throws UnsupportedOperationException
        // if it is called.
        return items.iterator()
    }

    override fun remove(element: Any?): Boolean {
        return items.remove(element)
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return items.removeAll(elements)
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return items.retainAll(elements)
    }

    override fun contains(element: Any?): Boolean {
        return items.contains(element)
    }
}
