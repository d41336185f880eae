/*
 * Round-trips two AnimatedVector2 variants through kotlinx.serialization: a Default read from ix
 * and k, and a Slottable read from sid and x. It checks the decoded fields and that writing emits
 * only the keys that were read. Each mask has one set bit per key read, giving two set bits in
 * each case.
 */
package io.github.alexzhirkevich.compottie.internal.animation

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AnimatedVectorSerializersTest {
    /**
     * The default Json instance does not ignore unknown keys, so any key the serializers do not
     * accept makes decoding fail.
     */
    private val json = Json

    @Test
    fun readElementsSetTheirMaskBitsAndWriteBackTheSameKeys() {
        val text = """{"ix":3,"k":[{"s":[0,1]}]}"""
        val value = json.decodeFromString(AnimatedVector2.Default.serializer(), text)
        assertEquals(0b101, value.mask)
        assertEquals(3, value.index)
        assertNull(value.expression)
        assertEquals(1, value.keyframes!!.size)
        val written = json.encodeToJsonElement(AnimatedVector2.Default.serializer(), value).jsonObject
        // Only k and ix are written back; the absent expression is not emitted as null.
        assertEquals(setOf("k", "ix"), written.keys)
        assertEquals(JsonArray(listOf(json.parseToJsonElement("""{"s":[0,1]}"""))), written["k"])
    }

    @Test
    fun aSlottableValueIsReadByItsSlotId() {
        val value = json.decodeFromString(AnimatedVector2.Slottable.serializer(), """{"sid":"tint","x":"e"}""")
        assertEquals("tint", value.slotId)
        assertEquals("e", value.expression)
        assertEquals(0b011, value.mask)
        assertEquals(JsonPrimitive("tint"), json.encodeToJsonElement(AnimatedVector2.Slottable.serializer(), value).jsonObject["sid"])
    }
}
