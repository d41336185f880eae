/*
 * Chooses a response parser for each Retrofit service method from its annotations. The JSON path
 * builds a lenient Gson with the annotated type adapters and an adapter for the declared type,
 * while the XML path builds a Simple XML Persister. Both results are handed to k_2, which receives
 * a different leading number for each path.
 */
package app.network.json

import androidx.work.impl.model.k_2
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import org.simpleframework.xml.core.Persister
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber
import java.lang.reflect.Type

/**
 * JsonTypeAdapters is checked before XmlContentType, so a method carrying both is always parsed as
 * JSON.
 */
class MultiFormatConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val jsonContentType = annotations.firstOrNull {
            it.annotationClass == JsonTypeAdapters::class
        }

        if (jsonContentType != null) {
            // Handle gson types
            val jsonContentTypeAnnotation =
                annotations.first { it.annotationClass == JsonTypeAdapters::class } as JsonTypeAdapters

            val gson = GsonBuilder()
                .setLenient()
                .apply {
                    jsonContentTypeAnnotation.typeAdapters
                        .forEach {
                            // Each adapter is registered inside runCatching, so a single adapter
                            // class that cannot be instantiated is logged and skipped while the
                            // rest still register.
                            runCatching {
                                this.registerTypeAdapter(
                                    it.type.javaObjectType,
                                    it.typeAdapter.javaObjectType.newInstance()
                                )

                                Timber.d("responseBodyConverter: registered adapter [${it.typeAdapter.simpleName}] for type [${it.type.simpleName}]")
                            }.onFailure { e ->
                                Timber.e(
                                    e,
                                    "responseBodyConverter: failed to register adapter [${it.typeAdapter.simpleName}] for type [${it.type.simpleName}]"
                                )
                            }
                        }
                }
                .create()

            // A fresh Gson is built on each call, so adapters registered for one method never
            // affect parsing for another.
            val adapter = gson.getAdapter(TypeToken.get(type))
            return k_2(1, gson, adapter)

        } else if (annotations.any {
                // Only a raw Class qualifies, so a method returning a generic type such as
                // List<Item> falls through to null.
                it.annotationClass == XmlContentType::class
            } && type is Class<*>) {
            // Handle xml types
            val serializer = Persister()
            return k_2(2, type, serializer)
        }

        // Returning null tells Retrofit to try the next registered converter factory.
        return null
    }
}
