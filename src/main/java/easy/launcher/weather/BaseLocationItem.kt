/*
 * Base for location suggestion rows: subclasses supply an icon, a title and a subtitle, and this
 * class builds diff identity from those three values and gives every row the same suggestion
 * layout.
 */
package easy.launcher.weather

import app.item.DiffItem
import app.item.DiffableItem
import android.content.Context
import android.graphics.drawable.Drawable
import easy.launcher.LayoutRes

abstract class BaseLocationItem : DiffItem, DiffableItem {
    private val layoutRes: Int = LayoutRes.activity_weather_main_location_suggestion

    abstract fun getIconRes(): Int
    abstract fun getTitle(): String
    abstract fun getSubtitle(): String

    /**
     * Identity and content use one test, so a row whose title, subtitle or icon changes is treated
     * as a removed and inserted item, not an update.
     */
    override fun areItemsTheSame(newItem: DiffItem): Boolean = areContentsTheSame(newItem)
    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is BaseLocationItem) {
            return newItem.getTitle() == getTitle() &&
                    newItem.getSubtitle() == getSubtitle() &&
                    newItem.getIconRes() == getIconRes()
        }
        return false
    }

    override val viewType: Int get() = layoutRes

    open fun getTrailingIcon(context: Context): Drawable? = null
}
