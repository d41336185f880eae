/*
 * Defines Retrofit calls to two launcher endpoints and keeps one lazily built client per process.
 * The companion builds the client once, under a lock, and shares it afterwards.
 */
package com.ralvolia.api.launcher

import com.ralvolia.api.launcher.model.games.GamesDto
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface LauncherApis {

    /**
     * For example, getAllGames(5, "en") requests games/all?id=5&lang=en; a null lang leaves that
     * parameter out.
     */
    @GET("games/all")
    suspend fun getAllGames(
        @Query("id") id: Int,
        @Query("lang") lang: String?
    ): Response<GamesDto>

    @GET("potd/list")
    suspend fun getPhotosOfTheDay(
        @Query("num") num: Int
    ): Response<List<PhotoOfTheDay>>

    companion object {
        // Volatile lets a thread that skips the lock still see a fully published instance.
        @Volatile
        private var api: LauncherApis? = null

        private fun createInstance(
            baseUrl: String,
            httpClient: OkHttpClient
        ): LauncherApis = Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(httpClient)
            // Gson turns the JSON response bodies into the DTO types.
            addConverterFactory(GsonConverterFactory.create())
        }.build().run {
            create(LauncherApis::class.java)
        }

        // Double-checked locking. Only the first call's baseUrl and client are used, and later
        // calls get that same instance whatever arguments they pass.
        fun getInstance(
            baseUrl: String,
            httpClient: OkHttpClient
        ): LauncherApis = api ?: synchronized(this) {
            api ?: createInstance(baseUrl, httpClient).also {
                api = it
            }
        }
    }
}
