// Stands in for compottie (io.github.alexzhirkevich:compottie), which no registry serves: a text
// layer's range, style and follow-path settings, plain data holders that the project's
// app.text.serialization serializers read and write. Nothing is drawn.
package io.github.alexzhirkevich.compottie.internal.helpers.text

import animation.serialization.MaskSerializer
import app.text.serialization.TextFollowPathSerializer
import app.text.serialization.TextRangeSerializer
import io.github.alexzhirkevich.compottie.internal.animation.F_2
import io.github.alexzhirkevich.compottie.internal.animation.H_2
import io.github.alexzhirkevich.compottie.internal.helpers.Mask
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

/** A text range's style ("a"), kept in its JSON form as it was read. */
@Serializable(with = TextStyle.JsonForm::class)
data class TextStyle(val json: JsonElement) {
    object JsonForm : KSerializer<TextStyle> {
        override val descriptor: SerialDescriptor = SerialDescriptor(
            "io.github.alexzhirkevich.compottie.internal.helpers.text.TextStyle", JsonElement.serializer().descriptor
        )

        override fun deserialize(decoder: Decoder) = TextStyle(JsonElement.serializer().deserialize(decoder))

        override fun serialize(encoder: Encoder, value: TextStyle) =
            JsonElement.serializer().serialize(encoder, value.json)
    }
}

@Serializable(with = TextRangeSerializer::class)
data class TextRange(val name: String? = null, val style: TextStyle? = null) {
    constructor(seen: Int, name: String?, style: TextStyle?) : this(name, style)

    companion object {
        fun `write$Self$compottie_release`(self: TextRange, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.name != null) {
                output.encodeNullableSerializableElement(desc, 0, String.serializer(), self.name)
            }
            if (output.shouldEncodeElementDefault(desc, 1) || self.style != null) {
                output.encodeNullableSerializableElement(desc, 1, TextStyle.serializer(), self.style)
            }
        }
    }
}

@Serializable(with = TextFollowPathSerializer::class)
data class TextFollowPath(
    val mask: Mask? = null,
    val firstMargin: F_2? = null,
    val lastMargin: F_2? = null,
    val reversed: F_2? = null,
    val alignment: F_2? = null,
    val perpendicular: F_2? = null
) {
    constructor(seen: Int, mask: Mask?, f: F_2?, l: F_2?, r: F_2?, a: F_2?, p: F_2?) : this(mask, f, l, r, a, p)

    companion object {
        fun `write$Self$compottie_release`(self: TextFollowPath, output: CompositeEncoder, desc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(desc, 0) || self.mask != null) {
                output.encodeNullableSerializableElement(desc, 0, MaskSerializer, self.mask)
            }
            val values = listOf(self.firstMargin, self.lastMargin, self.reversed, self.alignment, self.perpendicular)
            values.forEachIndexed { i, v ->
                if (output.shouldEncodeElementDefault(desc, i + 1) || v != null) {
                    output.encodeNullableSerializableElement(desc, i + 1, H_2.a, v)
                }
            }
        }
    }
}
