package app.adapter

/**
 * A list item that names the layout its row is inflated from; the all-apps and section-picker
 * items compare layouts through it.
 */
interface DiffItem {
    val layoutId: Int
}
