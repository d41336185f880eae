package app.ranked

/** An item with a rank: lower ranks sort first. */
interface RankedItem {
    val rank: Int
}
