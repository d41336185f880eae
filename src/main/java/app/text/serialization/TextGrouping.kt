package app.text.serialization

/**
 * How a text animator groups the characters it acts on, as its code in the animation's JSON.
 */
@JvmInline
value class TextGrouping(val type: Int)
