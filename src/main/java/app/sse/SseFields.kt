package app.sse

private val lineBreaks = Regex("\r\n|\r|\n")

/**
 * Appends one "name: line" entry per line of the value; a null value adds nothing.
 */
internal fun appendField(value: Any?, name: String, builder: StringBuilder) {
    if (value != null) {
        value.toString().split(lineBreaks).forEach { line ->
            builder.append(name).append(": ").append(line).append("\r\n")
        }
    }
}
