/*
 * Turns one library entry from an about-libraries JSON document into a Library entity (kind 0), or
 * looks up a License by id in the supplied map (any other kind). The kind 0 path builds a kind 1
 * mapper over the same licenseMap to resolve the listed license ids, so licenseMap must hold the
 * known licenses before libraries are mapped.
 */
package app.ui.support

import app.json.forEachObject
import app.mappers.JsonObjectMapper
import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import com.mikepenz.aboutlibraries.entity.Organization
import com.mikepenz.aboutlibraries.entity.Scm
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import org.json.JSONObject

class LibraryJsonMapper(
    private val licenseMap: LinkedHashMap<String, License>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val obj = o as JSONObject
                val licensesArray = obj.optJSONArray("licenses")
                val licenseMapper = LibraryJsonMapper(licenseMap, 1)
                // Resolve each license id against the known licenses
                val licenses = if (licensesArray == null) emptyList<License?>() else {
                    val mapped = ArrayList<License?>()
                    for (i in 0 until licensesArray.length()) {
                        mapped.add(licenseMapper(licensesArray.getString(i)) as License?)
                    }
                    mapped
                }
                // Ids missing from licenseMap become null and are dropped here, and the hash set
                // removes duplicates: ids ["mit","mit","x"] with only mit known give one license.
                val licenseList = licenses.filterNotNull().toHashSet()
                val developersArray = obj.optJSONArray("developers")
                // A missing developers array gives an empty list; each entry is mapped by
                // JsonObjectMapper(6).
                @Suppress("UNCHECKED_CAST")
                val developers = ((developersArray?.forEachObject(JsonObjectMapper(6))
                    ?: emptyList()) as List<Developer>).toImmutableList()
                val organizationObj = obj.optJSONObject("organization")
                val organization = organizationObj?.let {
                    // Organization needs a name, so getString throws JSONException when it is
                    // absent; url falls back to optString's empty string.
                    Organization(
                        it.getString("name"),
                        it.optString("url"),
                    )
                }
                val scmObj = obj.optJSONObject("scm")
                val scm = scmObj?.let {
                    Scm(
                        it.optString("connection"),
                        it.optString("developerConnection"),
                        it.optString("url"),
                    )
                }
                // The fundings are collected into a set, so equal entries collapse into one.
                @Suppress("UNCHECKED_CAST")
                val fundings = (obj.optJSONArray("funding")
                    .forEachObject(JsonObjectMapper(7)) as List<Funding>)
                    .toSet()
                // uniqueId is required (getString throws if it is absent) and also serves as the
                // name when name is missing.
                val uniqueId = obj.getString("uniqueId")
                return Library(
                    uniqueId,
                    obj.optString("artifactVersion"),
                    obj.optString("name", uniqueId),
                    obj.optString("description"),
                    obj.optString("website"),
                    developers,
                    organization,
                    scm,
                    licenseList.toImmutableSet(),
                    fundings.toImmutableSet(),
                    obj.optString("tag"),
                )
            }

            else -> {
                // Returns null for an id not in licenseMap; an argument that is not a String
                // throws ClassCastException.
                val licenseHash = o as String
                return licenseMap[licenseHash]
            }
        }
    }
}
