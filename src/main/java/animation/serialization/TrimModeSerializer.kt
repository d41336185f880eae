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
 * TrimMode is encoded as a single Byte, the way a value class is, with no surrounding object.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object TrimModeSerializer: GeneratedSerializer<TrimMode> {
    override val descriptor: SerialDescriptor =
            InlineClassDescriptor("animation.serialization.TrimMode", this).apply {
                addElement("mode", false)
            }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
    override fun deserialize(decoder: Decoder): TrimMode {
        var mode: Byte
        return decoder.decodeInline(descriptor).run {
            mode = ByteSerializer.deserialize(decoder = this)
            TrimMode(
                mode)
        }
    }

    /**
     * This mirrors deserialize. A TrimMode with mode 2 is written as just 2.
     */
    override fun serialize(encoder: Encoder, value: TrimMode) {
        val inlineEncoder = encoder.encodeInline(descriptor)
        ByteSerializer.serialize(encoder = inlineEncoder,
            value = value.mode)
    }

}
