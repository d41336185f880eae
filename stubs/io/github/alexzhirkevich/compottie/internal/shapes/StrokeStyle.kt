// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: what a
// stroke shape hands the project's StrokeProvider (miter limit, cap and join codes, dashes).
package io.github.alexzhirkevich.compottie.internal.shapes

interface StrokeStyle {
    val dashPattern: List<Float>?

    fun miterLimit(): Float

    fun lineCap(): Byte

    fun lineJoin(): Byte

    fun strokeDashes(): List<StrokeDash>?
}

/** One dash entry: its type ("d", "g" or "o" for the offset) and its length. */
data class StrokeDash(val type: String, val value: Float)
