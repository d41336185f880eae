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
 * Property is encoded as a single Byte, the way a value class is, with no surrounding object.
 */
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("DuplicatedCode")
object PropertySerializer: GeneratedSerializer<Property> {
    override val descriptor: SerialDescriptor =
            InlineClassDescriptor("animation.serialization.Property", this).apply {
                addElement("value", false)
            }
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(ByteSerializer)
    override fun deserialize(decoder: Decoder): Property {
        var value: Byte
        return decoder.decodeInline(descriptor).run {
            value = ByteSerializer.deserialize(decoder = this)
            Property(
                value)
        }
    }

    /**
     * This mirrors deserialize. A Property with value 1 is written as just 1.
     */
    override fun serialize(encoder: Encoder, value: Property) {
        val inlineEncoder = encoder.encodeInline(descriptor)
        ByteSerializer.serialize(encoder = inlineEncoder,
            value = value.value)
    }

}
