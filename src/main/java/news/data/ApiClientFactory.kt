/*
 * Builds a Retrofit implementation of an API interface from a client, base URL and converter
 * factory. Builds for the same interface class run one at a time, because each one locks on that
 * Class object.
 */
package news.data

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

object ApiClientFactory {
    @JvmStatic
    fun <T : SponsoredBaseApi> createApi(
        client: OkHttpClient,
        baseUrl: String,
        apiClass: Class<T>,
        converterFactory: Converter.Factory
        ): T {
        return synchronized(apiClass) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .build()
                .create(apiClass)
        }
    }
}
