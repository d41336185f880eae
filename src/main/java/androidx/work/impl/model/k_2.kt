package androidx.work.impl.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import org.simpleframework.xml.Serializer
import retrofit2.Converter

/**
 * The response body converters that MultiFormatConverterFactory hands to Retrofit: index 1 reads
 * the body as JSON with [first] (a Gson) and [second] (its TypeAdapter), index 2 reads it as XML
 * into [first] (the target class) with [second] (a simple-xml Serializer).
 */
class k_2(private val index: Int, private val first: Any, private val second: Any) : Converter<ResponseBody, Any?> {
    override fun convert(value: ResponseBody): Any? = value.use { body ->
        when (index) {
            1 -> (second as TypeAdapter<*>).read((first as Gson).newJsonReader(body.charStream()))
            else -> (second as Serializer).read(first as Class<*>, body.charStream())
        }
    }
}
