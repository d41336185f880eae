/*
 * One square cell of the section picker: it reports its layout as its view type, and on bind tags
 * the view with the lowercased section and sets the root's width and height to width.
 */
package app.allapps.nav

import app.item.DiffItem
import app.item.ItemBinder
import app.binding.SectionIconBinding
import app.holder.BindingViewHolder
import easy.launcher.LayoutRes

class SectionNavItem(val section: String, val selected: Boolean, val width: Int) :
    DiffItem, ItemBinder {

    override val viewType: Int
        get() = LayoutRes.dialog_all_apps_navigation_item

    override fun bind(holder: BindingViewHolder) {
        holder.itemView.tag = "all_apps_section_picker_${section.lowercase()}"
        // This cast throws ClassCastException if the holder carries a binding of another type.
        val binding = holder.binding as SectionIconBinding
        binding.mboundView0.layoutParams.width = width
        binding.mboundView0.layoutParams.height = width
    }
}
