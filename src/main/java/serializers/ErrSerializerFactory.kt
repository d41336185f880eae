/*
 * Builds an ErrSerializer from the serializers of T and E, passed in that order.
 */
package serializers

import com.ralvolia.core.backoff.util.Err
import kotlinx.serialization.KSerializer

class ErrSerializerFactory {
    fun <T, E : Throwable> serializer(
        typeSerial0: KSerializer<T>,
        typeSerial1: KSerializer<E>
    ): KSerializer<Err<T, E>> = ErrSerializer(typeSerial0, typeSerial1)
}
