/*
 * Wraps a hidden app UI model as a diffable list item whose view type is its layout resource.
 */
package easy.launcher.allapps.hiddenapps

import app.item.DiffItem
import app.item.DiffableItem
import easy.launcher.R

class HiddenAppItem(val model: HiddenAppUiModel) : DiffItem, DiffableItem {

    val labelRes: Int = R.layout.activity_hidden_apps_hidden_app

    override fun areContentsTheSame(newItem: DiffItem): Boolean {
        // Both checks compare only package names, so a changed label or icon alone does not count
        // as changed content.
        return newItem is HiddenAppItem && model.hiddenApp.packageName == newItem.model.hiddenApp.packageName
    }

    override fun areItemsTheSame(newItem: DiffItem): Boolean {
        return newItem is HiddenAppItem && model.hiddenApp.packageName == newItem.model.hiddenApp.packageName
    }

    override val viewType: Int
        get() = labelRes
}
