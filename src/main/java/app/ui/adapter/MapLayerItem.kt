/*
 * Wraps a weather map layer as a diff item that reports one fixed layout resource id as its view
 * type.
 */
package app.ui.adapter

import app.item.DiffItem
import easy.launcher.LayoutRes
import easy.launcher.weather.model.MapLayer

/**
 * Item class represents weather map layer.
 */
class MapLayerItem(val mapLayer: MapLayer, callbacks: LayerSelectionListener): DiffItem {
    val layoutRes = LayoutRes.activity_weather_maps_map_layer

    override val viewType: Int
        get() = layoutRes

}
