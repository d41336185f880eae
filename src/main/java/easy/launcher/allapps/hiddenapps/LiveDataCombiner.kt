package easy.launcher.allapps.hiddenapps

/**
 * Combines the latest values of two merged live data. Kind 4, the one the weather map builds,
 * pairs them as (first, second).
 */
class LiveDataCombiner(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? = first to second
}
