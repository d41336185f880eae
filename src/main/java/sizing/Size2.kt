/*
 * Pairs a width and a height Dimension with value equality; ORIGINAL uses OriginalSize on both
 * axes.
 */
package sizing

class Size2(
    val width: Dimension,
    val height: Dimension
) {
    override fun equals(other: Any?) = this === other || other is Size2 && width == other.width && height == other.height

    override fun hashCode() = width.hashCode() * 31 + height.hashCode()

    override fun toString() = "Size(width=$width, height=$height)"

    companion object {

        val ORIGINAL = Size2(OriginalSize, OriginalSize)
    }
}
