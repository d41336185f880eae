package app.ordered

/** An entry that carries its own place in a list: lower orders come first. */
interface OrderedEntry {
    val order: Int
}
