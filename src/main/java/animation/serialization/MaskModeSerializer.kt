// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.MaskMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializes MaskMode as an inline value. Its single String property type is written and read
 * directly as a string with no surrounding structure, so a mask mode appears in the output as a
 * bare string.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object MaskModeSerializer: GeneratedSerializer<MaskMode> {
    /**
     * The inline descriptor has one element, "type". Passing false to addElement marks it as
     * required, not optional.
     */
    override val descriptor: SerialDescriptor =
            InlineClassDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.MaskMode", this).apply {
                addElement("type", false)
            }
    /**
     * StringSerializer is the serializer of the one wrapped element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer)
    override fun deserialize(decoder: Decoder): MaskMode {
        var type: String
        // decodeInline returns a decoder for the inner value. The string is read through it rather
        // than through the outer decoder, and is then wrapped in a new MaskMode.
        return decoder.decodeInline(descriptor).run {
            type = StringSerializer.deserialize(decoder = this)
            MaskMode(
                type)
        }
    }

    /**
     * Mirrors deserialize: encodeInline gives an encoder for the inner value, and the type string
     * is written through it.
     */
    override fun serialize(encoder: Encoder, value: MaskMode) {
        val outer = encoder
        val inlineEncoder = outer.encodeInline(descriptor)
        StringSerializer.serialize(encoder = inlineEncoder,
            value = value.type)
    }

}
