package testsupport

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit service [T] on [baseUrl] (a stand-in server's), with Gson as the app's services use. */
inline fun <reified T> api(baseUrl: String): T =
    Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
        .create(T::class.java)
