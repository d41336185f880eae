package serializers

import com.ralvolia.core.backoff.util.Err
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for Err, written as two elements: "value" of type E, then the Int "retries".
 */
class ErrSerializer<T, E>(
    private val firstSerializer: KSerializer<T>,
    private val secondSerializer: KSerializer<E>
) : GeneratedSerializer<Err<T, E>> {
    /**
     * Element indexes 0 and 1 here must match the order in write$Self, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralvolia.core.backoff.util.Err", this, 2).apply {
            addElement("value", false)
            addElement("retries", false)
        }

    override fun serialize(encoder: Encoder, value: Err<T, E>) {
        val output = encoder.beginStructure(descriptor)
        Err.`write$Self$utilities_release`(value, output, descriptor, firstSerializer, secondSerializer)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Err<T, E> {
        val input = decoder.beginStructure(descriptor)
        var value: E? = null
        var retries = 0
        // bit mask of the elements that were read
        var seen = 0
        // In sequential mode the decoder supplies every element in index order, so both are read
        // and both mask bits set.
        if (input.decodeSequentially()) {
            value = input.decodeSerializableElement(descriptor, 0, secondSerializer, null)
            retries = input.decodeIntElement(descriptor, 1)
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        value = input.decodeSerializableElement(descriptor, 0, secondSerializer, value)
                        seen = seen or 1
                    }
                    1 -> {
                        retries = input.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // A missing element leaves its default: with only "retries" present, seen is 2 and value
        // stays null.
        input.endStructure(descriptor)
        // The unchecked cast does not check a null value when only "retries" was read.
        return Err(seen, value as E, retries)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(firstSerializer, secondSerializer)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 uses secondSerializer because the stored value has type E.
        return arrayOf(secondSerializer, IntSerializer)
    }
}
