package app.text.serialization

/**
 * A text layer's capitalisation ("ca"), as its byte code in the animation's JSON.
 */
@JvmInline
value class TextCaps(val type: Byte)
