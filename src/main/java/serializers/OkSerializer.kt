package serializers

import com.ralvolia.core.backoff.util.Ok
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for Ok, written as two elements: "value" of type T, then the Int "retries".
 */
class OkSerializer<T , E >(
    private val firstSerializer: KSerializer<T>,
    private val secondSerializer: KSerializer<E>
) : GeneratedSerializer<Ok<T, E>> {
    /**
     * Element indexes 0 and 1 here must match the order in write$Self, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.ralvolia.core.backoff.util.Ok", this, 2).apply {
            addElement("value", false)
            addElement("retries", false)
        }

    override fun serialize(encoder: Encoder, value: Ok<T, E>) {
        val output = encoder.beginStructure(descriptor)
        Ok.`write$Self$utilities_release`(value, output, descriptor, firstSerializer, secondSerializer)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Ok<T, E> {
        val input = decoder.beginStructure(descriptor)
        var value: T? = null
        var retries = 0
        // bit mask of the elements that were read
        var seen = 0
        // In sequential mode the decoder supplies every element in index order, so both are read
        // and both mask bits set.
        if (input.decodeSequentially()) {
            value = input.decodeSerializableElement(descriptor, 0, firstSerializer, null)
            retries = input.decodeIntElement(descriptor, 1)
            seen = 3
        } else {
            var reading = true
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        value = input.decodeSerializableElement(descriptor, 0, firstSerializer, value)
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
        return Ok(seen, value as T, retries)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(firstSerializer, secondSerializer)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Index 0 uses firstSerializer because the stored value has type T.
        return arrayOf(firstSerializer, IntSerializer)
    }
}
