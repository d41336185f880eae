/*
 * Encodes and decodes an Err as a two-field structure: its value, written with the serializer of
 * the error type E, and its retry count as an int. The serializer of T is kept only so
 * typeParametersSerializers can report both type arguments, and no field uses it. Decoding handles
 * both formats that stream fields in order and formats that name each field by index.
 */
package serializers

import com.ralvolia.core.backoff.util.Err
import kotlinx.serialization.KSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
class ErrSerializer<T, E : Throwable>(
    private val firstSerializer: KSerializer<T>,
    private val secondSerializer: KSerializer<E>
) : GeneratedSerializer<Err<T, E>> {
    /**
     * Element indexes 0 and 1 here must match the order in serialize, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.ralvolia.core.backoff.util.Err") {
            // The value element uses E's descriptor, matching serialize, which writes value.value
            // with the E serializer.
            element("value", secondSerializer.descriptor)
            element("retries", Int.serializer().descriptor)
        }

    override fun serialize(encoder: Encoder, value: Err<T, E>) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, secondSerializer, value.value)
        output.encodeIntElement(descriptor, 1, value.retries)
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Err<T, E> {
        val input = decoder.beginStructure(descriptor)
        var value: E? = null
        var retries = 0
        // bit mask of the elements that were read
        var seen = 0
        // When the decoder reports sequential decoding, every element arrives in descriptor order,
        // so both are read by fixed index without asking for indexes.
        if (input.decodeSequentially()) {
            value = input.decodeSerializableElement(descriptor, 0, secondSerializer, null)
            retries = input.decodeIntElement(descriptor, 1)
            seen = 3
        } else {
            var reading = true
            // Otherwise the decoder names each next element by index until it returns -1
            // (DECODE_DONE). Elements may come in any order, a repeated element overwrites the
            // earlier read, and a missing retries stays 0.
            while (reading) {
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> reading = false
                    0 -> {
                        // Passing the value read so far as the previous value lets the E
                        // serializer build on it when the element repeats.
                        value = input.decodeSerializableElement(descriptor, 0, secondSerializer, value)
                        seen = seen or 1
                    }
                    1 -> {
                        retries = input.decodeIntElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Closes the structure opened by beginStructure and must come after every element read.
        input.endStructure(descriptor)
        return Err(value as E, retries)
    }

    /**
     * The serializers of T and E, in the order of Err's type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return arrayOf(firstSerializer, secondSerializer)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(secondSerializer, Int.serializer())
    }
}
