package easy.launcher.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.network.lifecycle.PagedRequestViewModel
import com.ralvolia.core.network.lifecycle.SizeProvider
import easy.launcher.news.data.NewsRepository
import kotlinx.coroutines.Dispatchers
import news.entity.NewsArticleEntity
import news.entity.NewsSourceEntity

class NewsListViewModel(
    internal val realtimeNewsApis: RealtimeNewsApis,
    internal val repository: NewsRepository
) : PagedRequestViewModel<SizeProvider, List<NewsArticleEntity>>() {

    // Loading, then the trending topics or the error (loadTrendingTopics), as the list screen's
    // search reads them.
    val trendingTopics = liveData(Dispatchers.IO) {
        loadTrendingTopics(this)
    }

    val sourceResults = MutableLiveData<List<NewsSourceEntity>>()
    val sourceResultsLive: LiveData<List<NewsSourceEntity>> = sourceResults

    /**
     * Requests a page of category articles. The accumulated articles are
     * cleared when the first page of a different category is requested.
     */
    fun requestCategory(request: CategoryRequest) {
        if (request.page == 1) {
            // This is null before any request, so the first request always clears. Clearing
            // happens before super.requestArticles, so the next page is appended to an empty list.
            val previous = this.request.value as CategoryRequest?
            if (request.category != previous?.category) {
                categoryArticles.value = emptyList()
            }
        }
        // This must call super, because the override below routes back into requestCategory and
        // would recurse.
        super.requestArticles(request)
    }

    override fun requestArticles(request: SizeProvider) {
        requestCategory(request as CategoryRequest)
    }

    // Loading, then the categories or the error (loadCategories), as the list screen reads them.
    val categories = liveData(Dispatchers.IO) {
        loadCategories(this)
    }

    val categoryArticles = MutableLiveData<List<NewsArticleEntity>>(emptyList())

    /**
     * Matching is a case-insensitive substring test, so an empty query returns every source. A
     * failed fetch posts an empty list, not an error.
     */
    suspend fun searchSources(query: String) {
        runCatching {
            repository.getSources()
                .filter {
                    it.title.contains(query, true)
                }
        }.onFailure {
            sourceResults.postValue(emptyList())
        }.onSuccess {
            sourceResults.postValue(it)
        }
    }

    override fun copy(request: SizeProvider, page: Int): SizeProvider {
        val req = request as CategoryRequest
        return req.copy(page = page)
    }

    override suspend fun loadData(request: SizeProvider): List<NewsArticleEntity> {
        val req = request as CategoryRequest
        return repository.getCategoryArticles(req.category.id, req.page, req.perPage)
    }

    /**
     * Paged state derived from [response]. The transformation runs on
     * each new response and folds it into the accumulated list. Each state carries the articles
     * gathered so far, as the list screen's pager reads them (NewsScreen's articleState, a
     * NetworkResult): loading the next page keeps them listed, and a failed page shows them too.
     */
    val articleState: LiveData<NetworkResult<List<NewsArticleEntity>>> =
        response.map { article ->
            when {
                article == null           -> NetworkLoading(categoryArticles.value)
                article is NetworkLoading -> NetworkLoading(categoryArticles.value)
                article is NetworkError   -> NetworkError(categoryArticles.value, article.error)
                // Each successful page is appended to categoryArticles before the result branch
                // is chosen.
                article is NetworkSuccess -> {
                    categoryArticles.value =
                        categoryArticles.value.orEmpty().toMutableList() + article.data
                    val request = this.request.value as? CategoryRequest
                    when {
                        request == null               -> NetworkError(categoryArticles.value, NullPointerException("Request is null"))
                        // An empty page still reports the accumulated list: pages of 20 and 20
                        // followed by an empty page give 40 articles.
                        else                          -> NetworkSuccess(categoryArticles.value.orEmpty())
                    }
                }
                else                      -> NetworkError(categoryArticles.value, IllegalArgumentException(article.toString()))
            }
        }

}
