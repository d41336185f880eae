/*
 * Checks two values that ModuleLambda returns for fixed arguments: a comparator of map entries and
 * a Json configuration.
 */
package easy.launcher.allapps.hiddenapps

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ModuleLambdaTest {
    @Serializable
    data class Entry(val key: String, val note: String?)

    @Test
    fun drawerSectionsPutLettersBeforeOtherCharacters() {
        val sections = mapOf('b' to 1, '#' to 2, 'a' to 3).entries
            .sortedWith { x, y -> ModuleLambda(23)(x, y) as Int }
        assertEquals(listOf('a', 'b', '#'), sections.map { it.key })
    }

    @Test
    fun platformConfigJsonSkipsUnknownKeysAndNulls() {
        val json = ModuleLambda(22)(null, null) as Json
        // The input has an unquoted x and an unknown key, so decoding succeeds only if this Json
        // accepts both.
        assertEquals(Entry("x", null), json.decodeFromString<Entry>("{\"key\": x, \"extra\": 1}"))
        // Expects pretty printing with a four-space indent and the null note left out.
        assertEquals("{\n    \"key\": \"x\"\n}", json.encodeToString(Entry.serializer(), Entry("x", null)))
    }
}
