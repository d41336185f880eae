package cafe.adriel.voyager.core.model

/**
 * The one screen-level screen-model value that the screen lambdas hand out for any tag.
 */
class b_2 private constructor() {
    companion object {
        @JvmField
        val a = b_2()
    }
}
