// The plugin's descriptor and primitive serializer classes are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package animation.serialization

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
 * GradientType is encoded as a single Byte, the way a value class is, with no surrounding object.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object GradientTypeSerializer: GeneratedSerializer<GradientType> {
    override val descriptor: SerialDescriptor =
            InlineClassDescriptor("animation.serialization.GradientType", this).apply {
                addElement("type", false)
            }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
    override fun deserialize(decoder: Decoder): GradientType {
        var type: Byte
        return decoder.decodeInline(descriptor).run {
            type = ByteSerializer.deserialize(decoder = this)
            GradientType(
                type)
        }
    }

    /**
     * This mirrors deserialize. A GradientType with type 2 is written as just 2.
     */
    override fun serialize(encoder: Encoder, value: GradientType) {
        val inlineEncoder = encoder.encodeInline(descriptor)
        ByteSerializer.serialize(encoder = inlineEncoder,
            value = value.type)
    }

}
