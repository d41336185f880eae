/*
 * Pairs a class with an optional full type and compares by the full type when either side has one,
 * using the class alone only when both lack it.
 */
package reflect

import kotlin.reflect.KClass
import kotlin.reflect.KType

class TypeInfo(
    val type: KClass<*>,
    val kType: KType?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfo) return false

        return if (kType == null) {
            if (other.kType == null) {
                type == other.type
            } else {
                kType == other.kType
            }
        } else {
            kType == other.kType
        }
    }

    /**
     * Matches equals: both sides hash the full type whenever one exists.
     */
    override fun hashCode(): Int = kType?.hashCode() ?: type.hashCode()

    override fun toString(): String = "TypeInfo(${kType ?: type})"
}
