/*
 * Declares Retrofit endpoints for a realtime news service: top stories, local news, topics, search
 * and trends. Each is a suspend call returning a Retrofit Response that the caller must check. The
 * companion lazily builds one Gson-backed implementation and reuses it, so the URL and client from
 * the first getInstance call apply to every later call.
 */
package com.ralvolia.api.news

import androidx.annotation.Keep

import com.ralvolia.api.news.model.RealtimeNewsResponse
import com.ralvolia.api.news.model.TrendingNewsResponse

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit inspects these methods by reflection, so they are kept from being removed by shrinking.
 */
@Keep
interface RealtimeNewsApis {

    /**************************
     *** TOP STORIES FUNCTIONS ***
     **************************/
    @GET("top-stories")
    suspend fun getTopStories(): Response<RealtimeNewsResponse>

    /**************************
     *** LOCAL NEWS FUNCTIONS ***
     **************************/
    @GET("local")
    suspend fun getLocal(
        @Query("locality") locality: String,
    ): Response<RealtimeNewsResponse>

    /**************************
     *** TOPIC FUNCTIONS ***
     **************************/
    @GET("topic")
    suspend fun getTopic(
        @Query("topic") topic: String,
    ): Response<RealtimeNewsResponse>

    /**************************
     *** SEARCH FUNCTIONS ***
     **************************/
    @GET("search")
    suspend fun getSearch(
        @Query("q") q: String,
    ): Response<RealtimeNewsResponse>

    /**************************
     *** TRENDS FUNCTIONS ***
     **************************/
    @GET("trends")
    suspend fun getTrends(
        @Query("geo") geo: String = "US",
    ): Response<TrendingNewsResponse>

    companion object {

        // Marked volatile so the stored instance is visible across threads.
        @Volatile
        private var api: RealtimeNewsApis? = null

        // Sets up Retrofit the same way as NewsApis but keeps a separate cache, so the two
        // services can use different base URLs.
        private fun createInstance(baseUrl: String, httpClient: OkHttpClient): RealtimeNewsApis {
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            builder.client(httpClient)
            builder.addConverterFactory(GsonConverterFactory.create())
            val retrofit = builder.build()
            return retrofit.create<RealtimeNewsApis>(RealtimeNewsApis::class.java)
        }

        fun getInstance(baseUrl: String, httpClient: OkHttpClient): RealtimeNewsApis {
            // The second null check inside the lock keeps concurrent first callers from building
            // two instances.
            return api ?: synchronized(this) {
                api ?: createInstance(baseUrl, httpClient).also { api = it }
            }
        }
    }
}
