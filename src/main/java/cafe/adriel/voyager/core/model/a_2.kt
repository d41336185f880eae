package cafe.adriel.voyager.core.model

/**
 * The one navigator-level screen-model value that the navigator lambdas hand out for any tag.
 */
class a_2 private constructor() {
    companion object {
        @JvmField
        val a = a_2()
    }
}
