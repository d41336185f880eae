/*
 * Retrofit interface that requests the trending RSS feed for a region code, parsed into
 * TrendingSearchResponse.
 */
package app.search.remote

import retrofit2.http.GET
import retrofit2.http.Query

import app.network.json.XmlContentType

import com.ralvolia.core.google.model.TrendingSearchResponse

import retrofit2.Call

interface TrendingService {
    @GET("trending/rss")
    @XmlContentType
    fun fetchTrending(@Query("geo") geo: String): Call<TrendingSearchResponse>
}
