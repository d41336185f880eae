package app.mappers

import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import org.json.JSONObject

/**
 * Maps a JSON object of the library data: kind 6 to a [Developer], any other (7) to a [Funding].
 */
class JsonObjectMapper(private val kind: Int) : (JSONObject) -> Any? {
    override fun invoke(json: JSONObject): Any? =
        if (kind == 6) Developer(json.optString("name"), json.optString("organisationUrl"))
        else Funding(json.getString("platform"), json.getString("url"))
}
