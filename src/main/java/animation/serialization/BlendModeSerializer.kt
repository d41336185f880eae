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
 * BlendMode is encoded as a single Byte, the way a value class is, with no surrounding object.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object BlendModeSerializer: GeneratedSerializer<BlendMode> {
    override val descriptor: SerialDescriptor =
            InlineClassDescriptor("animation.serialization.BlendMode", this).apply {
                addElement("mode", false)
            }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
    override fun deserialize(decoder: Decoder): BlendMode {
        var mode: Byte
        return decoder.decodeInline(descriptor).run {
            mode = ByteSerializer.deserialize(decoder = this)
            BlendMode(
                mode)
        }
    }

    /**
     * This mirrors deserialize. A BlendMode with mode 3 is written as just 3.
     */
    override fun serialize(encoder: Encoder, value: BlendMode) {
        val inlineEncoder = encoder.encodeInline(descriptor)
        ByteSerializer.serialize(encoder = inlineEncoder,
            value = value.mode)
    }

}
