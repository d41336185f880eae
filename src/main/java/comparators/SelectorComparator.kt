package comparators

/**
 * A Comparator made from a two-argument function that gives the order as an Int (the all-apps
 * list's section order, kind 4, whose function is the hidden-apps ModuleLambda kind 23: letters
 * first). kind names the caller; every kind compares the same way.
 */
class SelectorComparator(private val selector: (Any?, Any?) -> Any?, val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = selector(a, b) as Int
}
