package news.data

import Dg.f_2
import Dg.s_2
import Dg.y_2
import com.ralvolia.core.search.data.model.SponsoredPostContentResponse
import retrofit2.Response

interface SponsoredContentApi : SponsoredBaseApi{
    /**
     * Both path placeholders are filled from the arguments named in the matching annotations on
     * each parameter.
     */
    @f_2("api/{affiliate}/{id}")
    suspend fun fetchContent(@s_2("id") id: String, @s_2("affiliate") affiliate: String): Response<SponsoredPostContentResponse>

    @f_2
    suspend fun fetchByUrl( @y_2 url: String): Response<SponsoredPostContentResponse>
}
