package app.allapps

import app.adapter.DiffItem

/**
 * A row of the all-apps list: its section (the fast-scroll letter) and its own identity and
 * content checks, which the list diff (ItemDiffCallback, kind 1) calls.
 */
interface AllAppsItem : DiffItem, app.item.DiffItem {
    val section: String

    fun isSameItem(newItem: DiffItem): Boolean

    fun isSameContent(newItem: DiffItem): Boolean
}
