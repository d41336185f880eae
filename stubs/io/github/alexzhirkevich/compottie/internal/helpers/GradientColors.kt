// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a
// gradient's colors ("g" of a gradient fill or stroke), a plain data holder that the project's
// animation.serialization.GradientColorsSerializer reads and writes; the animated color stops are
// kept as their JSON. Nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.helpers

import animation.serialization.GradientColorsSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement

@Serializable(with = GradientColorsSerializer::class)
data class GradientColors(val numberOfColors: Int, val colors: JsonElement) {
    constructor(seen: Int, p: Int, k: JsonElement) : this(p, k)

    companion object {
        fun `write$Self$compottie_release`(self: GradientColors, output: CompositeEncoder, desc: SerialDescriptor) {
            output.encodeIntElement(desc, 0, self.numberOfColors)
            output.encodeSerializableElement(desc, 1, JsonElement.serializer(), self.colors)
        }
    }
}
