package imagetiles

/** A queue of tiles linked through [Tile.next]; [a] is its head, null when empty. */
class TileQueue {
    @JvmField var a: Tile? = null
}
