package observers

import androidx.lifecycle.Observer

/**
 * Observer that hands every value to [function]; [kind] is the caller's tag for it and changes
 * nothing.
 */
class ObserverAdapter<T>(val function: (T) -> Unit, val kind: Int) : Observer<T> {
    override fun onChanged(value: T) = function(value)
}
