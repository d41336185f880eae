package app.allapps

import app.item.DiffItem

/**
 * A row of the all-apps list: the layout it is inflated from, its section (the fast-scroll
 * letter) and its own identity and content checks, which the list diff (ItemDiffCallback, kind 1)
 * calls.
 */
interface AllAppsItem : DiffItem {
    val layoutId: Int

    val section: String

    fun isSameItem(newItem: AllAppsItem): Boolean

    fun isSameContent(newItem: AllAppsItem): Boolean
}
