package app.index

/**
 * Gives every row of a list the same four insets (the list-spacing binding adapter's decoration).
 */
class SpacingItemDecoration(left: Int, top: Int, right: Int, bottom: Int) : AdPositionPredicate(left, top, right, bottom) {

    override fun isAdPosition(position: Int): Boolean = true
}
