package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/** A live data that combines the latest values of this and other each time either changes, once both have one. */
fun <A, B, C> LiveData<A>.mergeWith(other: LiveData<B>, combine: (A, B) -> C): LiveData<C> {
    val result = MediatorLiveData<C>()
    val update = {
        val thisValue = value
        val otherValue = other.value
        if (thisValue != null && otherValue != null) result.value = combine(thisValue, otherValue)
    }
    result.addSource(this) { update() }
    result.addSource(other) { update() }
    return result
}

/** [a] merged with [b] (see [mergeWith]), in the form its callers use. */
fun <A, B, C> mergeLiveData(a: LiveData<A>, b: LiveData<B>, combine: (A, B) -> C): LiveData<C> = a.mergeWith(b, combine)
