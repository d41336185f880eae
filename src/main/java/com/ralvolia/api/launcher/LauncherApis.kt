package com.ralvolia.api.launcher

import Bg.a_2

import Dg.f_2
import Dg.t_2

import com.ralvolia.api.launcher.model.games.GamesDto
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay

import okhttp3.OkHttpClient

import retrofit2.Q
import retrofit2.Response

interface LauncherApis {

    /**
     * With a Response return type, HTTP error statuses come back as a Response to inspect rather
     * than as a thrown exception.
     */
    @f_2("games/all")
    suspend fun getAllGames(
        @t_2("id") id: Int,
        @t_2("lang") lang: String?
    ): Response<GamesDto>

    @f_2("potd/list")
    suspend fun getPhotosOfTheDay(
        @t_2("num") num: Int
    ): Response<List<PhotoOfTheDay>>

    companion object {
        @Volatile
        private var api: LauncherApis? = null

        // The base URL and client are fixed into the instance built here.
        private fun createInstance(
            baseUrl: String,
            httpClient: OkHttpClient
        ): LauncherApis = Q().apply {
            b(baseUrl)
            d(httpClient)
            a(a_2.c())
        }.c().run {
            b(LauncherApis::class.java)
        }

        // Double-checked locking with the volatile field gives at most one instance; arguments on
        // later calls are ignored once it exists.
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
