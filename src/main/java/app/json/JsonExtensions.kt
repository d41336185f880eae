package app.json

import org.json.JSONArray
import org.json.JSONObject

/**
 * Maps each object of the array through [mapper]; a missing array gives an empty list.
 */
fun JSONArray?.forEachObject(mapper: (JSONObject) -> Any?): List<Any?> {
    if (this == null) return emptyList()
    val list = ArrayList<Any?>(length())
    for (i in 0 until length()) {
        list.add(mapper(getJSONObject(i)))
    }
    return list
}
