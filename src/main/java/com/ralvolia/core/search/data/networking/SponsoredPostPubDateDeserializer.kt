package com.ralvolia.core.search.data.networking

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a sponsored post's "pubDate", which the sponsored server sends as a yyyy-MM-dd date.
 * MultiFormatConverterFactory builds it through its no-argument constructor.
 */
class SponsoredPostPubDateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date =
        SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(json.asString)!!
}
