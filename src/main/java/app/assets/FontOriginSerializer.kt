/*
 * Converts FontOrigin to and from its single Byte field, type, for kotlinx.serialization. The
 * inline-class descriptor makes the value appear in the output as a bare byte rather than as an
 * object with a "type" key. deserialize and serialize both go through the matching decodeInline
 * and encodeInline calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.assets

import io.github.alexzhirkevich.compottie.internal.assets.FontOrigin
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(InternalSerializationApi::class)
internal object FontOriginSerializer : GeneratedSerializer<FontOrigin> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("io.github.alexzhirkevich.compottie.internal.assets.FontOrigin", this).apply {
            addElement("type", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        ByteSerializer,
    )

    override fun deserialize(decoder: Decoder): FontOrigin {
        val descriptor = descriptor
        // This initial value is always replaced by the decoded byte before it is used.
        var local0 = 0.toByte()

            local0 = decoder.decodeInline(descriptor).decodeByte()

        return FontOrigin(
            type = local0,
        )
    }

    override fun serialize(encoder: Encoder, value: FontOrigin) {
        val descriptor = descriptor

            encoder.encodeInline(descriptor)?.encodeByte(value.type)

    }
}
