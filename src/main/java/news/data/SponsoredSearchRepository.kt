/*
 * Implements SearchService by building two Retrofit clients from one shared OkHttpClient. The
 * sponsored posts client adds network check, app info and analytics id interceptors and uses a
 * multi-format converter. The content client adds only the network check and uses Gson. The
 * suggestion and trending services are passed in ready-made.
 */
package news.data

import android.content.Context
import app.network.interceptors.AnalyticsIdQueryInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.network.interceptors.NetworkCheckInterceptor
import app.network.json.MultiFormatConverterFactory
import app.search.remote.SuggestionService
import app.search.remote.TrendingService
import easy.launcher.R
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

class SponsoredSearchRepository(
    context: Context,
    httpClient: OkHttpClient,
    override val searchSuggestApi: SuggestionService,
    override val searchTrendsApi: TrendingService
) :
    SearchService {

    override val sponsoredApi =
        ApiClientFactory.createApi(
            client = httpClient.newBuilder()
                .addInterceptor(NetworkCheckInterceptor(context))
                .addInterceptor(AppInfoQueryInterceptor(context))
                .addInterceptor(AnalyticsIdQueryInterceptor(context))
                .build(),
            baseUrl = context.getString(R.string.sponsored_api_base_url),
            apiClass = SponsoredPostsApi::class.java,
            converterFactory = MultiFormatConverterFactory()
        )

    override val contentApi =
        ApiClientFactory.createApi(
            client = httpClient.newBuilder().addInterceptor(NetworkCheckInterceptor(context))
                .build(),
            baseUrl = context.getString(R.string.sponsored_content_api_base_url),
            apiClass = SponsoredContentApi::class.java,
            converterFactory = GsonConverterFactory.create())
}
