/*
 * Keeps a PoolingContainerHolder in a view tag. disposePoolingContainers walks the view and all
 * its descendants, gets each holder through getOrCreateHolder and releases that holder's
 * listeners.
 */
package view.pooling

import android.view.View
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.R

object PoolingContainerUtils {
    val poolingContainerListenerHolderTag: Int
        get() = R.id.pooling_container_listener_holder_tag

    val isPoolingContainerTag: Int
        get() = R.id.is_pooling_container_tag

    /**
     * Releases the listeners held by [view] and each view under it, last one first.
     */
    fun disposePoolingContainers(view: View) {
        for (container in view.allViews) {
            val poolingContainer = getOrCreateHolder(container)
            val listeners = poolingContainer.listeners
            // Counts down, so the listener added last is released first.
            for (index in listeners.lastIndex downTo 0) {
                listeners[index].onRelease()
            }
        }
    }

    fun getOrCreateHolder(view: View): PoolingContainerHolder {
        val tag = poolingContainerListenerHolderTag
        // An untagged view gives null here, so a new holder is created and stored in the tag.
        val existingHolder = view.getTag(tag) as PoolingContainerHolder?
        if (existingHolder != null) {
            return existingHolder
        }
        return PoolingContainerHolder().also { holder ->
            view.setTag(tag, holder)
        }
    }
}
