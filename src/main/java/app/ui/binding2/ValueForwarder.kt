package app.ui.binding2

import app.dispatch.DispatchRunnable
import app.item.DiffItem

/**
 * Callback for [SearchResultsFragment]: kind 0 submits the received list to the adapter,
 * any other kind posts a [DispatchRunnable] with the received value on the recycler view.
 */
class ValueForwarder(
    val owner: SearchResultsFragment,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null list; a null value throws from !!.
                val list = value as List<DiffItem>?
                owner.adapter.submitList(list!!)
            }

            else -> {
                // Other kinds need an Int. The runnable runs later, and nothing is posted if
                // recyclerView is null.
                val position = value as Int
                owner.recyclerView?.post(DispatchRunnable(owner, position, 2))
            }
        }
    }
}
