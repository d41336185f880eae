/*
 * Declares the Retrofit suspend endpoints for sponsored posts, site suggestions and quick links,
 * each returning a raw Response so the caller sees the HTTP status alongside the body. The three
 * post calls map Date fields to SponsoredPostPubDateDeserializer through JsonTypeAdapters. The
 * suggestion and quick link calls carry the annotation with no mappings.
 */
package news.data

import retrofit2.http.GET
import retrofit2.http.Query
import app.network.json.JsonTypeAdapters
import app.network.json.TypeAdapterMapping
import com.ralvolia.core.search.data.model.SponsoredLinksResponse
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import com.ralvolia.core.search.data.model.SponsoredSitesResponse
import com.ralvolia.core.search.data.networking.SponsoredPostPubDateDeserializer
import java.util.Date
import retrofit2.Response

interface SponsoredPostsApi : SponsoredBaseApi {

    @GET("api/v1/sponsored/targeted")
    @JsonTypeAdapters(typeAdapters = [
        TypeAdapterMapping(
        type = Date::class,
        typeAdapter = SponsoredPostPubDateDeserializer::class
    )
    ])
    suspend fun fetchTargetedPosts(
        @Query("screenName") screenName: String,
        @Query("resultId") resultId: String?,
        @Query("startFrom") startFrom: Int
    ): Response<SponsoredPostsResponse>

    @GET("api/v2/sitesuggest")
    @JsonTypeAdapters
    suspend fun suggestSites(@Query("keyword") keyword: String): Response<SponsoredSitesResponse>

    @GET("api/v1/sponsored/targeted")
    @JsonTypeAdapters(typeAdapters = [
        TypeAdapterMapping(
        type = Date::class,
        typeAdapter = SponsoredPostPubDateDeserializer::class
    )
    ])
    /**
     * Uses the same path as fetchTargetedPosts, adding topic and category. Here resultId is
     * non-null, unlike in the targeted and search calls.
     */
    suspend fun fetchTopicPosts(
        @Query("topic") topic: String,
        @Query("screenName") screenName: String,
        @Query("resultId") resultId: String,
        @Query("startFrom") startFrom: Int,
        @Query("category") category: String
    ): Response<SponsoredPostsResponse>

    @GET("api/v2/quicklink")
    @JsonTypeAdapters
    suspend fun fetchQuickLinks(): Response<SponsoredLinksResponse>

    @GET("api/v1/sponsored/search")
    @JsonTypeAdapters(typeAdapters = [
        TypeAdapterMapping(
        type = Date::class,
        typeAdapter = SponsoredPostPubDateDeserializer::class
    )
    ])

    suspend fun fetchSearchPosts(
        @Query("screenName") screenName: String,
        @Query("resultId") resultId: String?,
        @Query("startFrom") startFrom: Int
    ): Response<SponsoredPostsResponse>
}
