package easy.launcher.workspace

/**
 * Item-key function that ignores its argument, returning null always.
 */
internal object PositiveOneKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
