/*
 * Checks that AnalyticsIdQueryInterceptor adds a "uc" query parameter from the stored user_class
 * analytics property and a "gaId" parameter to each request, while keeping the request's existing
 * parameters. The test app is started before each test and Koin is stopped after it.
 */
package app.network.interceptors

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.firestore.proto.DimensionUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class AnalyticsIdQueryInterceptorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        startTestApp(app)
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun addsStoredUserClassAndDefaultAdvertisingId() {
        DimensionUtils.getAnalytics(app).setUserProperty("user_class", "20240315")
        var sent: Request? = null
        // The second interceptor ends the chain without calling proceed, so the request it sees is
        // the one the analytics interceptor rewrote, and no network call is made.
        val client = OkHttpClient.Builder()
            .addInterceptor(AnalyticsIdQueryInterceptor(app))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            })
            .build()

        // close releases the canned response body.
        client.newCall(Request.Builder().url("http://localhost/feed?page=2").build()).execute().close()

        val url = sent!!.url
        assertEquals("2", url.queryParameter("page"))
        // The stored property value comes back unchanged as "uc".
        assertEquals("20240315", url.queryParameter("uc"))
        assertEquals("00000000-0000-0000-0000-000000000000", url.queryParameter("gaId"))
    }
}
