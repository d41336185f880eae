package imaging

/**
 * An image of a known pixel size.
 */
interface Image {
    val width: Int
    val height: Int
}
