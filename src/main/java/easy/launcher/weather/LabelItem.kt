package easy.launcher.weather

import app.item.DiffItem
import adapter.DiffableItem
import easy.launcher.LayoutRes

/**
 * label is an Int, and two items match when the numbers are equal.
 */
class LabelItem(val label: Int): DiffItem, DiffableItem {

    override fun b(newItem: DiffItem): Boolean = newItem is LabelItem && label == newItem.label

    override fun c(newItem: DiffItem): Boolean = newItem is LabelItem

    override fun g(): Int = LayoutRes.activity_weather_main_label
}
