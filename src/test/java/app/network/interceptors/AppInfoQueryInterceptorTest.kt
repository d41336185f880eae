/*
 * Runs a request through an OkHttp client with one of the app's interceptors and captures what
 * reaches the end of the chain. The helper send puts the interceptor under test first and a
 * recording interceptor last, so the request it returns carries every change the first one made.
 */
package app.network.interceptors

import androidx.test.core.app.ApplicationProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import app.util3.versionCode
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppInfoQueryInterceptorTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()

    private fun send(interceptor: Interceptor, url: String): Request {
        var seen: Request? = null
        // The recording interceptor, added second, never calls proceed, so no network request is
        // made: it keeps the request it received and answers with an empty 200 response.
        val client = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .addInterceptor { chain ->
                seen = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody()).build()
            }
            .build()
        // execute runs both interceptors in the order they were added; close releases the response
        // body.
        client.newCall(Request.Builder().url(url).build()).execute().close()
        // The request is set only if the chain reached the recording interceptor; an interceptor
        // that answered on its own would make this throw.
        return seen!!
    }

    @Test
    fun appInfoIsAppendedToTheQuery() {
        val request = send(AppInfoQueryInterceptor(context), "https://api.example.com/feed?packageName=old")
        // The existing packageName value is kept and the app's value follows it, so the parameter
        // is appended, not replaced.
        assertEquals(listOf("old", context.packageName), request.url.queryParameterValues("packageName"))
        assertEquals(context.versionCode().toString(), request.url.queryParameter("versionCode"))
    }

    @Test
    fun deviceHeadersNameTheAppAndPlatform() {
        val request = send(DeviceHeaderInterceptor(context), "https://api.example.com/feed")
        assertEquals(context.packageName, request.header("X-App-Id"))
        assertEquals("android", request.header("X-App-Platform"))
        assertEquals(android.os.Build.VERSION.SDK_INT.toString(), request.header("X-App-Platform-Version"))
    }
}
