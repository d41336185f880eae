package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes this LiveData for as long as [owner]'s lifecycle is at least started. */
fun <T> LiveData<T>.observeWithLifecycle(owner: LifecycleOwner, observer: Observer<in T>) {
    observe(owner, observer)
}
