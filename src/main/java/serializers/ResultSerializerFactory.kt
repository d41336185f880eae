package serializers

import com.ralvolia.core.backoff.util.Result
import kotlinx.serialization.KSerializer

class ResultSerializerFactory {
    /**
     * The sealed serializer of Result, with Ok and Err each serialized over the two argument
     * serializers.
     */
    fun <T, E : Throwable> serializer(
        typeSerial0: KSerializer<T>,
        typeSerial1: KSerializer<E>
    ): KSerializer<Result<T, E>> = Result.serializer(typeSerial0, typeSerial1)
}
