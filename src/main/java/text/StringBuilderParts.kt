package text

/**
 * Appends the parts of a generated toString in order: a field's value, the next label, the next
 * value and the label after it.
 */
object StringBuilderParts {
    @JvmStatic
    fun appendFields(sb: StringBuilder, value: String?, label: String?, nextValue: String?, nextLabel: String?) {
        sb.append(value)
        sb.append(label)
        sb.append(nextValue)
        sb.append(nextLabel)
    }
}
