/*
 * Checks that the justify and grouping inline values are written and read as bare JSON numbers,
 * and that justify is held to the byte range while grouping accepts any Int.
 */
package app.text.serialization

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TextInlineSerializersTest {

    @Test
    fun justifyIsReadAndWrittenAsABareByte() {
        assertEquals(TextJustify(2), Json.decodeFromString(TextJustifySerializer, "2"))
        assertEquals("1", Json.encodeToString(TextJustifySerializer, TextJustify(1)))
    }

    @Test
    fun justifyOutsideTheByteRangeIsRefused() {
        // 300 is beyond any byte value, so decoding must fail rather than wrap around.
        assertThrows(SerializationException::class.java) { Json.decodeFromString(TextJustifySerializer, "300") }
    }

    @Test
    fun groupingTakesAnyInt() {
        // The same 300 that justify refuses is accepted for grouping.
        assertEquals(TextGrouping(300), Json.decodeFromString(TextGroupingSerializer, "300"))
        assertEquals("3", Json.encodeToString(TextGroupingSerializer, TextGrouping(3)))
    }
}
