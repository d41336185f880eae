/*
 * A string wrapper that compares, hashes and prints as its string.
 */
package values

class TextValue(val value: String) {
    override fun equals(other: Any?) = (other is TextValue && value == other.value)

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}
