/*
 * Open list item for a spacer drawn with a drawable, spacing and inset. Identity and contents both
 * require all three to be equal.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import android.graphics.drawable.Drawable
import easy.launcher.LayoutRes

open class DividerItem(val background: Drawable, val spacing: Int, val inset: Int): DiffItem, DiffableItem {

    override fun areItemsTheSame(newItem: DiffItem): Boolean =
            newItem is DividerItem && spacing == newItem.spacing && inset == newItem.inset && background == newItem.background

    override fun areContentsTheSame(newItem: DiffItem): Boolean = this.areItemsTheSame(newItem)

    override val viewType: Int get() = LayoutRes.activity_weather_main_divider

}
