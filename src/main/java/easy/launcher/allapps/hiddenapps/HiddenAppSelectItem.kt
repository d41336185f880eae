/*
 * Wraps an installed app as a selectable, diffable list item whose view type is its layout
 * resource and whose mutable selection flag takes part in diffing.
 */
package easy.launcher.allapps.hiddenapps

import app.item.DiffItem
import app.item.DiffableItem
import model.AppInfo
import easy.launcher.R

class HiddenAppSelectItem(val launcherApp: AppInfo) : DiffItem, DiffableItem {

    var selected: Boolean = false
    val choiceTextRes: Int = R.layout.activity_hidden_apps_select_app_choice

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        if (newItem is HiddenAppSelectItem) {
            // Toggling selected, or a different label or component name, marks the contents as
            // changed and prompts a rebind.
            return selected == newItem.selected && launcherApp.label == newItem.launcherApp.label && launcherApp.activityInfo.componentName == newItem.launcherApp.activityInfo.componentName
        }
        return false
    }

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return choiceTextRes == newItem.viewType
    }

    override val viewType: Int
        get() = choiceTextRes
}
