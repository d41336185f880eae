package app.text.serialization

/**
 * A text layer's justification, as its byte code in the animation's JSON.
 */
@JvmInline
value class TextJustify(val type: Byte)
