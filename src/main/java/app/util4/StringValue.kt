/*
 * Wraps a string with equality, hash and toString all based on that string, so two instances with
 * equal text are interchangeable as map or set keys.
 */
package app.util4

class StringValue(val value: String) {
    override fun equals(other: Any?): Boolean =
        other is StringValue && this.value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = value

    companion object {
        fun of(customId: String) = StringValue(customId)
    }
}
