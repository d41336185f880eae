/*
 * Section header row identified only by its string resource: any two headers are the same item,
 * and their content differs only when the resource ids differ.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.LayoutRes

class TitleItem(val textRes: Int) : DiffItem, DiffableItem {
    private val layoutRes: Int = LayoutRes.activity_weather_main_title

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is TitleItem
    }

    override val viewType: Int get() {
        return layoutRes
    }

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is TitleItem) {
            return textRes == newItem.textRes
        }
        return false
    }
}
