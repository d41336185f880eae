package app.mappers

import com.mikepenz.aboutlibraries.entity.Developer
import com.mikepenz.aboutlibraries.entity.Funding
import org.json.JSONObject

/**
 * Maps a JSON object of the library data: kind 6 to a [Developer], any other (7) to a [Funding].
 */
class JsonObjectMapper(private val kind: Int) : (JSONObject) -> Any? {
    override fun invoke(obj: JSONObject): Any? =
        if (kind == 6) Developer(obj.optString("name"), obj.optString("organisationUrl"))
        else Funding(obj.getString("platform"), obj.getString("url"))
}
