// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a text
// layer's document (font, colors, sizes, text, justification, caps, tracking), a plain data holder
// that the project's TextDocumentSerializer reads and writes, with its fields under the names the
// serializer uses. Nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.helpers.text

import app.text.serialization.TextCaps
import app.text.serialization.TextCapsSerializer
import app.text.serialization.TextDocumentSerializer
import app.text.serialization.TextJustify
import app.text.serialization.TextJustifySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = TextDocumentSerializer::class)
data class TextDocument(
    var a: String? = null,
    var b: List<Float>? = null,
    var c: List<Float>? = null,
    var d: Float = 0f,
    var e: Boolean = false,
    var f: Float = 10f,
    var g: Float = f,
    var h: List<Float>? = null,
    var i: List<Float>? = null,
    var j: String? = null,
    var k: Byte = 0,
    var l: Byte = 0,
    var m: Float? = null,
    var n: Float? = null
) {
    /** An empty document, filled in by the serializer. */
    constructor(unused: Int) : this()

    companion object {
        /** Child serializers by element; the color and size lists' (1, 2, 7, 8) are read. */
        val o: Array<KSerializer<List<Float>>> = Array(14) { ListSerializer(Float.serializer()) }

        fun `write$Self$compottie_release`(self: TextDocument, output: CompositeEncoder, desc: SerialDescriptor) {
            fun always(index: Int, isDefault: Boolean) = output.shouldEncodeElementDefault(desc, index) || !isDefault
            if (always(0, self.a == null)) output.encodeNullableSerializableElement(desc, 0, String.serializer(), self.a)
            if (always(1, self.b == null)) output.encodeNullableSerializableElement(desc, 1, o[1], self.b)
            if (always(2, self.c == null)) output.encodeNullableSerializableElement(desc, 2, o[2], self.c)
            if (always(3, self.d == 0f)) output.encodeFloatElement(desc, 3, self.d)
            if (always(4, !self.e)) output.encodeBooleanElement(desc, 4, self.e)
            if (always(5, self.f == 10f)) output.encodeFloatElement(desc, 5, self.f)
            if (always(6, self.g == self.f)) output.encodeFloatElement(desc, 6, self.g)
            if (always(7, self.h == null)) output.encodeNullableSerializableElement(desc, 7, o[7], self.h)
            if (always(8, self.i == null)) output.encodeNullableSerializableElement(desc, 8, o[8], self.i)
            if (always(9, self.j == null)) output.encodeNullableSerializableElement(desc, 9, String.serializer(), self.j)
            if (always(10, self.k == 0.toByte())) output.encodeSerializableElement(desc, 10, TextJustifySerializer, TextJustify(self.k))
            if (always(11, self.l == 0.toByte())) output.encodeSerializableElement(desc, 11, TextCapsSerializer, TextCaps(self.l))
            if (always(12, self.m == null)) output.encodeNullableSerializableElement(desc, 12, Float.serializer(), self.m)
            if (always(13, self.n == null)) output.encodeNullableSerializableElement(desc, 13, Float.serializer(), self.n)
        }
    }
}
