/*
 * Maps a list index to the key of the item at that index; an index outside items throws.
 */
package easy.launcher.news.ui

internal class ItemsKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {

    override fun invoke(
        index: Int
    ): Any = key.invoke(
        items[index]
    )
}
