/*
 * Wraps a possibly null value as a UiResult; two instances are equal when their data are equal,
 * whatever their type argument.
 */
package result

// Success. Represented by data.
class SuccessResult<T>(val data: T?): UiResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessResult<*>) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Success(data=$data)"
    }

}
