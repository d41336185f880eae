// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: one
// character of an animation's glyph table ("chars": "ch", "fFamily", "size", "style", "w",
// "data"), the plain data holder that app.assets.CharacterDataSerializer builds and writes.
package io.github.alexzhirkevich.compottie.internal.assets

import app.assets.CharacterDataSerializer
import io.github.alexzhirkevich.compottie.internal.shapes.putElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

@Serializable(with = CharacterDataSerializer::class)
class CharacterData(
    val mask: Int, val character: String?, val fontFamily: String?, val size: Float, val style: String?,
    val width: Float?, val data: CharacterPath?
) {
    companion object {
        /** The element serializers; only "data" (5) is read through them. */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>> = arrayOf(
            String.serializer(), String.serializer(), Float.serializer(), String.serializer(), Float.serializer(),
            CharacterPathSerializer
        )

        @JvmStatic
        fun `write$Self$compottie_release`(value: CharacterData, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.character ?: "")
            output.encodeStringElement(descriptor, 1, value.fontFamily ?: "")
            if (value.size != 0f) output.encodeFloatElement(descriptor, 2, value.size)
            output.putElement(descriptor, 3, String.serializer(), value.style)
            output.putElement(descriptor, 4, Float.serializer(), value.width)
            output.putElement(descriptor, 5, CharacterPathSerializer, value.data)
        }
    }
}
