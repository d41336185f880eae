@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.ByteSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

/** A fill's winding rule ("r"), its byte code as the animation's JSON holds it. */
@Serializable(with = FillRuleSerializer::class)
@JvmInline
value class FillRule(val type: Byte)

/**
 * FillRule is written as its single Byte "type", with no wrapping object.
 */
internal object FillRuleSerializer : GeneratedSerializer<FillRule> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("serialization.FillRule", this).apply {
            addElement("type", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)

    override fun deserialize(decoder: Decoder): FillRule = FillRule(decoder.decodeInline(descriptor).decodeByte())

    override fun serialize(encoder: Encoder, value: FillRule) {
        encoder.encodeInline(descriptor).encodeByte(value.type)
    }
}
