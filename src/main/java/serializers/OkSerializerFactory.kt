/*
 * Builds an OkSerializer from the serializers of T and E, passed in that order.
 */
package serializers

import com.ralvolia.core.backoff.util.Ok
import kotlinx.serialization.KSerializer

class OkSerializerFactory {
    fun <T, E : Throwable> serializer(
        typeSerial0: KSerializer<T>,
        typeSerial1: KSerializer<E>
    ): KSerializer<Ok<T, E>> = OkSerializer(typeSerial0, typeSerial1)
}
