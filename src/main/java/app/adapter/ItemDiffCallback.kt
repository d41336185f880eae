/*
 * Tells DiffUtil how two lists differ, with kind choosing how the lists and items are read. Kinds
 * 0 and 1 compare an old list with a new list, using DiffableItem checks or equality for kind 0
 * and AllAppsItem checks for kind 1. Any other kind, set by the MapLayerAdapter constructor, takes
 * the old side from that adapter's items and the new side from the given list, and matches entries
 * by the identity of their mapLayer.
 */
package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.allapps.AllAppsItem
import app.item.DiffItem
import app.item.DiffableItem
import app.ui.adapter.MapLayerAdapter
import app.ui.adapter.MapLayerItem

class ItemDiffCallback : DiffUtil.Callback {

    /**
     * 0 and 1 select list modes; the MapLayerAdapter constructor fixes it at 2, and every value
     * other than 0 or 1 behaves the same.
     */
    val kind: Int
    /**
     * Holds a List for kinds 0 and 1 but the MapLayerAdapter in the adapter mode, hence the casts
     * below.
     */
    val newItems: Any
    val oldItems: List<*>

    constructor(
        adapter: MapLayerAdapter,
        oldItems: List<*>,
    ) : super() {
        kind = 2
        newItems = adapter
        this.oldItems = oldItems
    }

    constructor(
        oldItems: List<*>,
        newItems: List<*>,
        kind: Int,
    ) : super() {
        this.kind = kind
        this.oldItems = oldItems
        this.newItems = newItems
    }

    override fun getOldListSize(): Int {
        return when (kind) {
            0 -> oldItems.size
            1 -> oldItems.size
            else -> {
                (newItems as MapLayerAdapter).items.size
            }
        }
    }

    override fun getNewListSize(): Int {
        return when (kind) {
            0 -> (newItems as List<*>).size
            1 -> (newItems as List<*>).size
            else -> {
                oldItems.size
            }
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (kind) {
            0 -> {
                val oldItem = oldItems[oldItemPosition] as DiffItem
                val newItem = (newItems as List<*>)[newItemPosition] as DiffItem
                // Items without their own rules match only when equal, so an edited plain item is
                // reported as removed and inserted rather than changed.
                if (oldItem is DiffableItem) {
                    oldItem.areItemsTheSame(newItem)
                } else {
                    oldItem == newItem
                }
            }

            1 -> {
                val oldItem = oldItems[oldItemPosition] as AllAppsItem
                val newItem = (newItems as List<*>)[newItemPosition] as AllAppsItem
                return oldItem.isSameItem(newItem)
            }

            else -> {
                // The adapter holds the current items, this list the new ones
                val item = (newItems as MapLayerAdapter).getItem(oldItemPosition) as MapLayerItem?
                val layerItem = oldItems[newItemPosition] as MapLayerItem
                return item?.mapLayer === layerItem.mapLayer
            }
        }
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int,
    ): Boolean {
        return when (kind) {
            0 -> {
                val oldItem = oldItems[oldItemPosition] as DiffItem
                val newItem = (newItems as List<*>)[newItemPosition] as DiffItem
                if (oldItem is DiffableItem) {
                    oldItem.areContentsTheSame(newItem)
                } else {
                    oldItem == newItem
                }
            }

            1 -> {
                val oldItem = oldItems[oldItemPosition] as AllAppsItem
                val newItem = (newItems as List<*>)[newItemPosition] as AllAppsItem
                return oldItem.isSameContent(newItem)
            }

            else -> {
                val item = (newItems as MapLayerAdapter).getItem(oldItemPosition) as MapLayerItem?
                val layerItem = oldItems[newItemPosition] as MapLayerItem
                // Contents count as unchanged whenever the layer is the same object, so a kept
                // layer never triggers a change update.
                return item?.mapLayer === layerItem.mapLayer
            }
        }
    }
}
