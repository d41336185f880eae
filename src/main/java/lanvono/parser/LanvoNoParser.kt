package lanvono.parser

import com.mikepenz.aboutlibraries.Libs

class LanvoNoParser {
    var json: String? = null

    fun parseLibs(): Libs {
        val raw = json
        // A missing json throws IllegalStateException here. Parse errors below do not throw.
        check(raw != null) {
            "Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `LibsBuilder().withJson()`.\nFor Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs."
        }

        return Libs.Builder().withJson(raw).build()
        /* Left out: the rest is AboutLibraries' own Libs.Builder.build (its internal parseData, its Result pair and
        JSON mappers), which the library runs itself; withJson and build above are its public form.
        // Any Throwable from parsing is logged and becomes empty lists, so a malformed file yields
        // an empty Libs instead of a crash.
        val result = try {
            parseJson(raw)
        } catch (t: Throwable) {
            Log.e("AboutLibraries", "Failed to parse the meta data *.json file: $t")
            k_2(emptyList<Library>(), emptyList<License>())
        }

        // b holds the libraries, c the licenses
        @Suppress("UNCHECKED_CAST")
        val libraries = result.b as List<Library>
        @Suppress("UNCHECKED_CAST")
        val licenses = result.c as List<License>

        return Libs(
            libraries.sortedWith(ItemComparator(2)).toImmutableList(),
            licenses.toImmutableSet()
        )
        */
    }

    /* Left out (see parseLibs): AboutLibraries' own parseData.
    private fun parseJson(json: String): k_2 {
        val jsonMain = JSONObject(json)

        // Licenses must be mapped first, because the library mapper resolves them through this
        // lookup.
        val licenses =
            jsonMain.getJSONObject("licenses").map(LicenseJsonMapper(17)) // 1. map all license
        val libraries =
            jsonMain.getJSONArray("libraries")
                .map(LibraryJsonMapper(licenses.associateBy { it.f }, 0)) // 2. map all libraries

        return k_2(libraries, licenses)
    }
    */
}
