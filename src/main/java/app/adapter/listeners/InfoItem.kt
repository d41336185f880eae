/*
 * Search entry built from a feature's title and icon; it matches only other InfoItems passing the
 * base check.
 */
package app.adapter.listeners

import app.item.DiffItem
import app.features.AppFeature

class InfoItem(val info: AppFeature) : BaseSearchItem(info.title, info.icon, 0) {
    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is InfoItem && super.areItemsTheSame(newItem)
    }
}
