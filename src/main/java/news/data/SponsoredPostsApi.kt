package news.data

import Dg.f_2
import Dg.t_2
import app.network.json.JsonTypeAdapters
import app.network.json.TypeAdapterMapping
import com.ralvolia.core.search.data.model.SponsoredLinksResponse
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import com.ralvolia.core.search.data.model.SponsoredSitesResponse
import com.ralvolia.core.search.data.networking.SponsoredPostPubDateDeserializer
import java.util.Date
import retrofit2.Response

interface SponsoredPostsApi : SponsoredBaseApi {

    /**
     * Dates in this response are read with SponsoredPostPubDateDeserializer, while the other
     * endpoints keep the default adapters.
     */
    @f_2("api/v1/sponsored/targeted")
    @JsonTypeAdapters(typeAdapters = [
        TypeAdapterMapping(
        type = Date::class,
        typeAdapter = SponsoredPostPubDateDeserializer::class
    )
    ])
    suspend fun fetchTargetedPosts(
        @t_2("screenName") screenName: String,
        @t_2("resultId") resultId: String,
        @t_2("startFrom") startFrom: Int
    ): Response<SponsoredPostsResponse>

    @f_2("api/v2/sitesuggest")
    @JsonTypeAdapters
    suspend fun suggestSites(@t_2("keyword") keyword: String): Response<SponsoredSitesResponse>

    /**
     * This uses the same path as fetchTargetedPosts, with topic and category sent as extra query
     * values.
     */
    @f_2("api/v1/sponsored/targeted")
    @JsonTypeAdapters(typeAdapters = [
        TypeAdapterMapping(
        type = Date::class,
        typeAdapter = SponsoredPostPubDateDeserializer::class
    )
    ])
    suspend fun fetchTopicPosts(
        @t_2("topic") topic: String,
        @t_2("screenName") screenName: String,
        @t_2("resultId") resultId: String,
        @t_2("startFrom") startFrom: Int,
        @t_2("category") category: String
    ): Response<SponsoredPostsResponse>

    @f_2("api/v2/quicklink")
    @JsonTypeAdapters
    suspend fun fetchQuickLinks(): Response<SponsoredLinksResponse>

    @f_2("api/v1/sponsored/search")
    @JsonTypeAdapters(typeAdapters = [
        TypeAdapterMapping(
        type = Date::class,
        typeAdapter = SponsoredPostPubDateDeserializer::class
    )
    ])

    suspend fun fetchSearchPosts(
        @t_2("screenName") screenName: String,
        @t_2("resultId") resultId: String,
        @t_2("startFrom") startFrom: Int
    ): Response<SponsoredPostsResponse>
}
