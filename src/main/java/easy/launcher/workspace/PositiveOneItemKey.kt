/*
 * Maps a grid index to the key of items[index].
 */
package easy.launcher.workspace

internal class PositiveOneItemKey(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {

    override fun invoke(index: Int) = key(items[index])
}
