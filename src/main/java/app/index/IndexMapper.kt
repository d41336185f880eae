package app.index

/**
 * The margins that ConfigurableItemDecoration gives an item, by its adapter position, in pixels:
 * toIndex the left, fromIndex the top, fromOffset the right and toOffset the bottom.
 */
interface IndexMapper {
    fun toIndex(position: Int): Int
    fun fromIndex(position: Int): Int
    fun fromOffset(position: Int): Int
    fun toOffset(position: Int): Int
}
