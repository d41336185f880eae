package croptiles

/** A queue of tiles linked through [Tile.next]; [b] is its head, null when empty. */
class TileQueue {
    @JvmField var b: Tile? = null
}
