// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: the
// composition a precomposition layer carries ("composition"), kept as its JSON. Nothing is drawn.
package io.github.alexzhirkevich.compottie

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

@Serializable(with = x_2.JsonForm::class)
data class x_2(val json: JsonElement) {
    object JsonForm : KSerializer<x_2> {
        override val descriptor: SerialDescriptor =
            SerialDescriptor("io.github.alexzhirkevich.compottie.x_2", JsonElement.serializer().descriptor)

        override fun deserialize(decoder: Decoder) = x_2(JsonElement.serializer().deserialize(decoder))

        override fun serialize(encoder: Encoder, value: x_2) = JsonElement.serializer().serialize(encoder, value.json)
    }
}
