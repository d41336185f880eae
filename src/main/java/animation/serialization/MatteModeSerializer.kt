// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.MatteMode

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

/**
 * Serializes MatteMode as an inline value. Its single Byte property mode is written and read
 * directly as a byte, so a matte mode appears in the output as a bare number.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object MatteModeSerializer: GeneratedSerializer<MatteMode> {
    /**
     * The inline descriptor has one element, "mode". Passing false to addElement marks it as
     * required, not optional.
     */
    override val descriptor: SerialDescriptor =
            InlineClassDescriptor("io.github.alexzhirkevich.compottie.internal.helpers.MatteMode", this).apply {
                addElement("mode", false)
            }
    /**
     * ByteSerializer is the serializer of the one wrapped element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
    override fun deserialize(decoder: Decoder): MatteMode {
        var mode: Byte
        // The byte is read through the decoder that decodeInline returns, not through the outer
        // decoder, and is then wrapped in a new MatteMode.
        return decoder.decodeInline(descriptor).run {
            mode = ByteSerializer.deserialize(decoder = this)
            MatteMode(
                mode)
        }
    }

    /**
     * Mirrors deserialize: encodeInline gives an encoder for the inner value, and the mode byte is
     * written through it.
     */
    override fun serialize(encoder: Encoder, value: MatteMode) {
        val outer = encoder
        val inlineEncoder = outer.encodeInline(descriptor)
        ByteSerializer.serialize(encoder = inlineEncoder,
            value = value.mode)
    }

}
