package app.item

/**
 * An item that decides for itself whether it stands for the same item, and holds the same
 * contents, as an item of a new list.
 */
interface DiffableItem {
    fun areItemsTheSame(newItem: DiffItem): Boolean

    fun areContentsTheSame(newItem: DiffItem): Boolean
}
