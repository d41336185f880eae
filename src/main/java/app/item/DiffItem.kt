package app.item

/**
 * An item of an ItemAdapter list. Its view type is the layout id that the adapter inflates.
 */
interface DiffItem {
    val viewType: Int
}
