/*
 * Turns an item-based content-type function into an index-based one using items.
 */
package easy.launcher.workspace

internal class PositiveOneContentType(private val contentType: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
