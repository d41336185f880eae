package news.data

import app.search.remote.SuggestionService
import app.search.remote.TrendingService

/**
 * The sponsored search and content services, with the search suggestion and trend services.
 */
interface SearchService {
    val sponsoredApi: SponsoredPostsApi
    val contentApi: SponsoredContentApi
    val searchSuggestApi: SuggestionService
    val searchTrendsApi: TrendingService
}
