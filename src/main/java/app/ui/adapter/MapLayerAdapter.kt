/*
 * Extends the item adapter with a selected map layer and builds its list diffs through
 * ItemDiffCallback.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.adapter.ItemAdapter
import app.adapter.ItemDiffCallback
import app.adapter.ItemListener
import app.item.DiffItem
import easy.launcher.weather.model.MapLayer

/**
 * Adapter for MapLayerItem items.
 */
class MapLayerAdapter(listener: ItemListener?): ItemAdapter(listener) {
    /**
     * Null means no layer is selected; this class only stores the value.
     */
    var selectedLayer: MapLayer? = null
    override fun createDiffCallback(items: List<DiffItem>): DiffUtil.Callback {
        return ItemDiffCallback(this, items)
    }



}
