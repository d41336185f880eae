/*
 * Shared base for app rows: subclasses supply only layoutId, while identity, content comparison
 * and view tagging are fixed here.
 */
package app.allapps

import app.item.ItemBinder
import app.holder.BindingViewHolder
import model.AppInfo

abstract class AllAppsAppItem(
    final override val section: String,
    final override val viewType: Int,
    val launcherApp: AppInfo
) : AllAppsItem, ItemBinder {

    final override fun isSameItem(newItem: AllAppsItem): Boolean {
        if (newItem !is AllAppsAppItem) {
            return false
        }

        // Same section and equal app mean same item; the same app under another section is a
        // distinct row.
        return section == newItem.section && launcherApp == newItem.launcherApp
    }

    final override fun isSameContent(newItem: AllAppsItem) = layoutId == newItem.layoutId

    final override fun bind(holder: BindingViewHolder) {
        holder.itemView.tag = "all_apps_launcher_app_${
            section.lowercase()
        }"
    }
}
