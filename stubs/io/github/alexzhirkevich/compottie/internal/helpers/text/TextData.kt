// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a text
// layer's text ("t"), a plain data holder that the project's app.text.serialization.TextDataSerializer
// reads and writes; the animated document and the alignment options are kept as their JSON.
// Nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.helpers.text

import app.text.serialization.TextDataSerializer
import app.text.serialization.TextFollowPathSerializer
import app.text.serialization.TextRangeSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.json.JsonElement

@Serializable(with = TextDataSerializer::class)
data class TextData(
    val ranges: List<TextRange>? = null,
    val document: JsonElement,
    val alignment: JsonElement? = null,
    val followPath: TextFollowPath? = null
) {
    constructor(seen: Int, a: List<TextRange>?, d: JsonElement, m: JsonElement?, p: TextFollowPath?) : this(a, d, m, p)

    companion object {
        fun `write$Self$compottie_release`(self: TextData, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.ranges != null) {
                output.encodeNullableSerializableElement(desc, 0, ListSerializer(TextRangeSerializer), self.ranges)
            }
            output.encodeSerializableElement(desc, 1, JsonElement.serializer(), self.document)
            if (output.shouldEncodeElementDefault(desc, 2) || self.alignment != null) {
                output.encodeNullableSerializableElement(desc, 2, JsonElement.serializer(), self.alignment)
            }
            if (output.shouldEncodeElementDefault(desc, 3) || self.followPath != null) {
                output.encodeNullableSerializableElement(desc, 3, TextFollowPathSerializer, self.followPath)
            }
        }
    }
}
