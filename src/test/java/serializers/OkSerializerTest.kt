/*
 * Round-trips backoff results through kotlinx.serialization JSON. Ok and Err values are written as
 * an object with "value" and "retries". The value slot holds an Ok's value, or an Err's failure
 * written by PlainErrorSerializer as its message. A missing value decodes as null.
 */
package serializers

import com.ralvolia.core.backoff.util.Err
import com.ralvolia.core.backoff.util.Ok
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OkSerializerTest {
    /**
     * Builds the serializer for an Ok carrying a String, with PlainErrorSerializer for the error
     * side.
     */
    private val ok = OkSerializerFactory().serializer(String.serializer(), PlainErrorSerializer)

    @Test
    fun okIsWrittenAsValueThenRetriesAndReadBack() {
        val json = Json.encodeToString(ok, Ok("done", 2))
        // Fields come out in a fixed order: value first, then retries.
        assertEquals("""{"value":"done","retries":2}""", json)
        assertEquals(Ok<String, Throwable>("done", 2), Json.decodeFromString(ok, json))
    }

    @Test
    fun missingValueIsLeftNull() {
        // JSON with no "value" key still decodes; retries is read as given.
        val read = Json.decodeFromString(ok, """{"retries":1}""")
        assertNull(read.value)
        assertEquals(1, read.retries)
    }

    @Test
    fun errKeepsItsFailureInTheValueSlot() {
        val err = ErrSerializerFactory().serializer(String.serializer(), PlainErrorSerializer)
        val json = Json.encodeToString(err, Err(IllegalStateException("boom"), 3))
        // The failure goes in the value slot as its message, "boom".
        assertEquals("""{"value":"boom","retries":3}""", json)
        // On reading back, the failure is rebuilt from the stored message.
        assertEquals("boom", Json.decodeFromString(err, json).value.message)
    }
}

/** Writes a failure as its message, for the tests. */
object PlainErrorSerializer : kotlinx.serialization.KSerializer<Throwable> {
    /**
     * Reuses the String descriptor, so a failure appears in JSON as a plain string.
     */
    override val descriptor = String.serializer().descriptor
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: Throwable) =
        encoder.encodeString(value.message.orEmpty())
    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): Throwable =
        IllegalStateException(decoder.decodeString())
}
