/*
 * Declares the CPA offers endpoints for Retrofit. Each call suspends and returns a Response
 * wrapper, so callers check the HTTP status themselves; a non-2xx reply does not throw.
 */
package api

import easy.launcher.cpa.data.api.dto.CpaResponse
import easy.launcher.cpa.data.api.model.CpaCategory
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The CPA offers server: featured offers, categories and the paged offers of a category.
 */
interface CpaApi {

    @GET("offers")
    suspend fun getOffers(@Query("limit") limit: Int): Response<CpaResponse>

    @GET("categories")
    suspend fun getCategories(): Response<List<CpaCategory>>

    /**
     * A null resultId is left out of the query string by Retrofit, so the first page is asked for
     * without it.
     */
    @GET("offers/{store}")
    suspend fun getCategoryOffers(
        @Path("store") store: String,
        @Query("category") categoryId: Int,
        @Query("start") startResult: Int,
        @Query("resultId") resultId: String?,
    ): Response<CpaResponse>
}
