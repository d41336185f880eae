/*
 * Calls the suggestion and trending Retrofit services against a local stub server and checks the
 * parsed results. The Retrofit instance gets a minimal XML converter, and the server is stopped
 * after each test.
 */
package app.search.remote

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.simpleframework.xml.core.Persister
import retrofit2.Converter
import retrofit2.Retrofit
import searchapi.SearchApiStubServer
import java.lang.reflect.Type

@RunWith(RobolectricTestRunner::class)
class SearchServicesTest {
    private val server = SearchApiStubServer.start()

    /** Reads XML bodies with simple-xml, as the app's converter does for @XmlContentType. */
    private val xml = object : Converter.Factory() {
        // The cast to Class means this converter handles only plain classes, not generic types;
        // Retrofit's built-in converters are asked first, so a ResponseBody return still bypasses
        // it.
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any> { body -> body.use { Persister().read(type as Class<*>, it.charStream()) } }
    }

    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addConverterFactory(xml).build()

    @After
    fun stop() = server.stop()

    @Test
    fun suggestionsComeBackForTheQuery() {
        val body = retrofit.create(SuggestionService::class.java).fetchSuggestions("wea").execute().body()!!.string()
        // The body is a JSON array whose element at index 1 holds the suggestion words.
        val words = JSONArray(body).getJSONArray(1)
        assertEquals(listOf("weather", "weather today"), List(words.length()) { words.getString(it) })
    }

    @Test
    fun trendingRssIsReadIntoItemsWithTheirTraffic() {
        val response = retrofit.create(TrendingService::class.java).fetchTrending("US").execute().body()!!
        assertEquals(listOf("weather", "news"), response.channel.items.map { it.title })
        // approxTraffic is read as text from the RSS item, as the server sends it.
        assertEquals("10K+", response.channel.items[0].approxTraffic)
    }
}
