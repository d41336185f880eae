/*
 * Declares two Retrofit suspend GET endpoints for hurricane data; each returns the raw Response
 * wrapping Hurricanes, so callers read the status and body instead of catching HTTP errors.
 */
package com.ralvolia.core.weather.data.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import androidx.annotation.Keep
import com.ralvolia.core.weather.data.model.Hurricanes
import retrofit2.Response

/**
 * Keeps the interface intact under code shrinking, since Retrofit reads it by reflection.
 */
@Keep
interface HurricanesApi {

    companion object

    @GET("all")
    suspend fun getAll(
        @Query("id") id: String,
        @Query("cadenceInHours") cadenceInHours: Int,
        @Header("X-API-KEY") apiKey: String = "YOUR_API_KEY"
    ): Response<Hurricanes>

    @GET("newest")
    suspend fun getNewest(
        @Query("filterIsActiveOnly") filterIsActiveOnly: Boolean,
        @Query("minBirthYear") minBirthYear: Int,
        @Header("X-API-KEY") apiKey: String = "YOUR_API_KEY"
    ): Response<Hurricanes>

}
