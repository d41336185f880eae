/*
 * Marks an in-progress UiResult whose data is always null, so every LoadingResult equals every
 * other one and hashes to 0.
 */
package result

// In progress, with no data yet.
class LoadingResult<T>: UiResult {
    val data: T? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingResult<*>) return false
        if (data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Loading(data=$data)"
    }

}
