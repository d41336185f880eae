package app.index

/**
 * The margins that ConfigurableItemDecoration gives an item, by its adapter position (left, top,
 * right and bottom, in pixels).
 */
interface IndexMapper {
    fun leftMargin(position: Int): Int
    fun topMargin(position: Int): Int
    fun rightMargin(position: Int): Int
    fun bottomMargin(position: Int): Int
}
