package app.indexed

/** An item that knows its index in the list it came from. */
interface IndexedItem {
    val index: Int
}
