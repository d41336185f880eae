package app.mru

import app.item.DiffItem
import easy.launcher.LayoutRes

/**
 * One entry of the recent-apps widget's grid (widget_mru_apps_entry, which MruAppItemBinding
 * binds): the app as the widget shows it, and the width of one grid column.
 */
data class MruEntryHolder(val entry: AppIconInfo, val columnWidth: Int) : DiffItem {
    override val viewType: Int
        get() = LayoutRes.widget_mru_apps_entry
}
