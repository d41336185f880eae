package androidx.compose.animation

/**
 * Shared helpers of the shrunk build (outlined code, not a class of the Compose library).
 */
object I_2 {
    /** The error for a value that a comparator cannot order: it is not of the type the kind casts to. */
    @JvmStatic
    fun k(value: Any?): Throwable =
        ClassCastException("${value?.javaClass?.name} cannot be ordered by this comparator")
}
