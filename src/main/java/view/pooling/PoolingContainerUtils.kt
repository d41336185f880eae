package view.pooling

import android.view.View
import androidx.compose.ui.platform.P0_2
import androidx.core.view.b0_2

object PoolingContainerUtils {
    val poolingContainerListenerHolderTag: Int
        get() = PoolingContainerIds.pooling_container_listener_holder_tag

    val isPoolingContainerTag: Int
        get() = PoolingContainerIds.is_pooling_container_tag

    /**
     * Releases the listeners held by each view that [b0_2.d] returns for [view], last one first.
     */
    fun disposePoolingContainers(view: View) {
        for (container in b0_2.d(view)) {
            // A container with no holder gets a new, empty one here, and it stays tagged on that
            // view.
            val poolingContainer = getOrCreateHolder(container)
            val listeners = poolingContainer.listeners
            for (index in listeners.lastIndex downTo 0) {
                (listeners[index] as P0_2).a.d()
            }
        }
    }

    /**
     * A holder is kept as a view tag, so repeated calls for one view return the same holder.
     */
    fun getOrCreateHolder(view: View): PoolingContainerHolder {
        val tag = poolingContainerListenerHolderTag
        val existingHolder = view.getTag(tag) as PoolingContainerHolder?
        if (existingHolder != null) {
            return existingHolder
        }
        return PoolingContainerHolder().also { holder ->
            view.setTag(tag, holder)
        }
    }
}
