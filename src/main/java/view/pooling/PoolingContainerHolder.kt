package view.pooling

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * The pooling-container listeners registered on one view, in the order they were added.
 */
class PoolingContainerHolder {
    val listeners = ArrayList<PoolingContainerListener>()
}
