/*
 * Checks the launcher API client without any network. An OkHttp interceptor records each request
 * URL and answers with a fixed JSON array holding one photo. getPhotosOfTheDay(1) must request
 * potd/list with num=1 under the base URL and parse the title from the body.
 */
package com.ralvolia.api.launcher

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class LauncherApisTest {
    @Test
    fun photosOfTheDayAreRequestedAndParsed() {
        val urls = ArrayList<String>()
        // The interceptor never calls proceed, so every request is answered here with the canned
        // 200 response.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            urls += chain.request().url.toString()
            // A Response needs its request, protocol, code and message set before build.
            Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(
                    """[{"startDate":"20240101","endDate":"20240102","url":"https://img.example/1.jpg",
                       "title":"Lake","copyright":"c","copyrightLink":"https://img.example"}]"""
                        .toResponseBody("application/json".toMediaType()),
                )
                .build()
        }).build()

        // The base URL and the client are passed in, so the recording client is the one used.
        val api = LauncherApis.getInstance("https://launcher.example/", client)
        val photos = runBlocking { api.getPhotosOfTheDay(1) }.body()!!

        // Exactly one request, whose path and query are built from the argument.
        assertEquals(listOf("https://launcher.example/potd/list?num=1"), urls)
        assertEquals("Lake", photos.single().title)
    }
}
