/*
 * Round-trips text documents, text ranges and follow-path settings through their JSON serializers.
 * Each test decodes compact JSON with short keys, checks the decoded properties, then encodes and
 * decodes again and expects an equal object. Equality after that second read is what shows nothing
 * was lost. One more test pins the fallbacks for size and line height.
 */
package app.text.serialization

import io.github.alexzhirkevich.compottie.internal.helpers.text.TextDocument
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextFollowPath
import io.github.alexzhirkevich.compottie.internal.helpers.text.TextRange
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class TextSerializersTest {
    private val json = Json

    @Test
    fun aDocumentIsReadAndWrittenBack() {
        // The keys land in single-letter properties: f in a, fc in b, s in f, t in j, j in k, ca
        // in l and tr in m.
        val text = """{"f":"Sans","fc":[1,0,0],"s":24,"t":"Hi","j":2,"ca":1,"tr":5}"""
        val read = json.decodeFromString(TextDocumentSerializer, text)
        assertEquals("Sans", read.a)
        assertEquals(listOf(1f, 0f, 0f), read.b)
        assertEquals(24f, read.f)
        assertEquals("Hi", read.j)
        assertEquals(2.toByte(), read.k)
        assertEquals(1.toByte(), read.l)
        assertEquals(5f, read.m)
        // The encoded form, read back, must equal the first read.
        assertEquals(read, json.decodeFromString(TextDocumentSerializer, json.encodeToString(TextDocumentSerializer, read)))
    }

    @Test
    fun lineHeightFallsBackToTheSizeAndTheSizeToTen() {
        // With lh absent, the line height g takes the size. With s absent too, both fall back to
        // 10. An explicit lh of 30 wins over a size of 24.
        assertEquals(24f, json.decodeFromString(TextDocumentSerializer, """{"s":24}""").g)
        val empty = json.decodeFromString(TextDocumentSerializer, "{}")
        assertEquals(10f, empty.f)
        assertEquals(10f, empty.g)
        assertEquals(30f, json.decodeFromString(TextDocumentSerializer, """{"s":24,"lh":30}""").g)
    }

    @Test
    fun aRangeAndAFollowPathAreReadAndWrittenBack() {
        // nm becomes the range's name and the a object becomes its style.
        val range = json.decodeFromString(TextRangeSerializer, """{"nm":"r","a":{"o":{"a":0,"k":50}}}""")
        assertEquals("r", range.name)
        assertNotNull(range.style)
        assertEquals(range, json.decodeFromString(TextRangeSerializer, json.encodeToString(TextRangeSerializer, range)))

        val path = json.decodeFromString(
            TextFollowPathSerializer, """{"m":{"inv":true,"mode":"s","o":{"a":0,"k":100}},"f":{"a":0,"k":3}}"""
        )
        // inv and mode come from the m object. lastMargin stays null because the JSON gives no
        // entry for it.
        assertEquals(true, path.mask!!.inv)
        assertEquals("s", path.mask!!.mode.type)
        assertNull(path.lastMargin)
        assertEquals(path, json.decodeFromString(TextFollowPathSerializer, json.encodeToString(TextFollowPathSerializer, path)))
    }
}
