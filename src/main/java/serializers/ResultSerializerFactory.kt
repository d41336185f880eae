package serializers

import com.ralvolia.core.backoff.util.Result
import kotlinx.serialization.KSerializer

class ResultSerializerFactory {
    /**
     * Both argument serializers go unused; every call returns the one shared Result.serializerLazy
     * instance.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, E> serializer(
        typeSerial0: KSerializer<T>,
        typeSerial1: KSerializer<E>
    ): KSerializer<Result<T, E>> = Result.serializerLazy.value as KSerializer<Result<T, E>>
}
