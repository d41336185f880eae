// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: an
// animation's font list ("fonts": {"list": [...]}) as the plain data holder that
// app.assets.FontListSerializer builds and writes; each font is kept as its JSON as read.
package io.github.alexzhirkevich.compottie.internal.assets

import app.assets.FontListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement

@Serializable(with = FontListSerializer::class)
class FontList(val mask: Int, val list: List<*>?) {
    companion object {
        /** The element serializers ("list": the fonts). */
        @JvmField
        val c: Array<KSerializer<*>> = arrayOf(ListSerializer(JsonElement.serializer()))

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(value: FontList, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeSerializableElement(descriptor, 0, c[0] as KSerializer<List<*>>, value.list ?: emptyList<Any>())
        }
    }
}
