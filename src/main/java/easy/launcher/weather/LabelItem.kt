/*
 * Heading item holding an Int label and identified by that value. Any two LabelItem instances
 * count as having the same contents.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.LayoutRes

class LabelItem(val label: Int): DiffItem, DiffableItem {

    override fun areItemsTheSame(newItem: DiffItem): Boolean = newItem is LabelItem && label == newItem.label

    override fun areContentsTheSame(newItem: DiffItem): Boolean = newItem is LabelItem

    override val viewType: Int get() = LayoutRes.activity_weather_main_label
}
