/*
 * Section divider row whose identity is its section string; content matches by layout, and binding
 * tags the view with the lowercased section.
 */
package app.allapps

import app.item.ItemBinder
import app.holder.BindingViewHolder
import easy.launcher.LayoutRes

class AllAppsSectionItem(
    override val section: String,
    override val viewType: Int
) : AllAppsItem, ItemBinder {

    override val layoutId = LayoutRes.all_apps_item_launcher_apps_section

    override fun isSameItem(newItem: AllAppsItem): Boolean {
        if (newItem !is AllAppsSectionItem) {
            return false
        }

        return section == newItem.section
    }

    override fun isSameContent(newItem: AllAppsItem) = layoutId == newItem.layoutId

    override fun bind(holder: BindingViewHolder) {
        // For section "B" the tag becomes "all_apps_section_b", a prefix distinct from the one app
        // rows use.
        holder.itemView.tag = "all_apps_section_${
            section.lowercase()
        }"
    }
}
