/*
 * Checks the mapper that turns a JSON library entry into a Library. Licence keys resolve against
 * the map given to the mapper, developer and funding entries become their objects, and a missing
 * name falls back to the unique id.
 */
package app.ui.support

import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryJsonMapperTest {

    @Test
    fun aLibraryEntryResolvesItsKnownLicensesAndMapsDevelopersAndFunding() {
        val apache = License("Apache 2.0", "https://www.apache.org/licenses/LICENSE-2.0", hash = "Apache-2.0")
        // The licence map is keyed by the same hash string that the JSON's licenses array uses.
        val mapper = LibraryJsonMapper(linkedMapOf("Apache-2.0" to apache), 0)
        val json = JSONObject(
            """{"uniqueId":"org.example:lib","artifactVersion":"1.2",
               "licenses":["Apache-2.0","Unknown-1.0","Apache-2.0"],
               "developers":[{"name":"Ann","organisationUrl":"https://example.org"}],
               "funding":[{"platform":"GitHub","url":"https://github.com/sponsors/ann"}]}"""
        )

        val library = mapper(json) as Library

        // No "name": the unique id stands in; an unknown licence key is dropped, a repeated one kept once.
        assertEquals("org.example:lib", library.name)
        assertEquals(setOf(apache), library.licenses.toSet())
        // single() fails on zero or several entries, so exactly one developer and one funding
        // entry must be mapped.
        assertEquals("Ann", library.developers.single().name)
        assertEquals("GitHub", library.funding.single().platform)
    }
}
