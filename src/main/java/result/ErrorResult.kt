/*
 * Wraps a failure's Throwable as a UiResult whose equality, hash and text form depend only on that
 * Throwable, which may be null.
 */
package result

// Failure. Represented by exception.
class ErrorResult(val exception: Throwable?): UiResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult) return false
        if (exception != other.exception) return false
        return true
    }

    override fun hashCode(): Int {
        // A null exception hashes to 0.
        return exception?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Error(exception=$exception)"
    }

}
