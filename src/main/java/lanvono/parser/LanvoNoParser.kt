package lanvono.parser

import android.util.Log
import androidx.work.impl.model.k_2
import app.json.map
import app.mapping.LicenseJsonMapper
import app.sort.ItemComparator
import app.ui.support.LibraryJsonMapper
import com.mikepenz.aboutlibraries.Libs
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONObject

class LanvoNoParser {
    var json: String? = null

    fun parseLibs(): Libs {
        val raw = json
        // A missing json throws IllegalStateException here. Parse errors below do not throw.
        check(raw != null) {
            "Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `LibsBuilder().withJson()`.\nFor Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs."
        }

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
    }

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
}
