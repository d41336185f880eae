package androidx.activity.compose

import androidx.compose.runtime.Composer

/**
 * Short shared helpers that the generated equals/hashCode/toString methods, messages and
 * layouts of many classes call: string concatenation in a fixed order, one step of a 31-based
 * hash, the last-but-n element of a list, and the composite key hash update of a layout node.
 */
object m_2 {
    /** One hash step: the float's hash added to [result], times [multiplier]. */
    @JvmStatic
    fun b(value: Float, result: Int, multiplier: Int): Int = (value.hashCode() + result) * multiplier

    /** Starts a toString: the four parts and the next label, in order. */
    @JvmStatic
    fun B(first: String, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
        StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

    /** Sets a layout node's composite key hash, remembered in the composer. */
    @JvmStatic
    fun <T> C(hash: Int, composer: Composer, applied: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(applied, block)
    }

    /** The element [fromEnd] places from the end of [list] (1 is the last). */
    @JvmStatic
    fun g(fromEnd: Int, list: List<*>): Any? = list[list.size - fromEnd]

    @JvmStatic
    fun j(value: Int, prefix: String?): String = prefix + value

    @JvmStatic
    fun l(value: Int, suffix: String?, sb: StringBuilder): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun p(prefix: String?, value: Any?): String = prefix + value

    @JvmStatic
    fun t(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String =
        first + second + third + fourth + fifth

    @JvmStatic
    fun v(sb: StringBuilder, value: String?, suffix: String?): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun x(first: Int, second: Int, label: String, secondLabel: String?, nextLabel: String?): StringBuilder =
        StringBuilder(label).append(first).append(secondLabel).append(second).append(nextLabel)

    @JvmStatic
    fun y(value: Int, label: String, nextLabel: String?): StringBuilder =
        StringBuilder(label).append(value).append(nextLabel)
}
