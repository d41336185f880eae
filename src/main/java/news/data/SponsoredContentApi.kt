/*
 * Declares Retrofit suspend calls that fetch sponsored post content, either from a path built from
 * affiliate and id or from a URL supplied at call time.
 */
package news.data

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Url
import com.ralvolia.core.search.data.model.SponsoredPostContentResponse
import retrofit2.Response

interface SponsoredContentApi : SponsoredBaseApi{
    @GET("api/{affiliate}/{id}")
    suspend fun fetchContent(@Path("id") id: String, @Path("affiliate") affiliate: String): Response<SponsoredPostContentResponse>

    @GET
    suspend fun fetchByUrl( @Url url: String): Response<SponsoredPostContentResponse>
}
