package easy.launcher.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.network.lifecycle.PagedRequestViewModel
import com.ralvolia.core.network.lifecycle.SizeProvider
import easy.launcher.news.data.NewsRepository
import kotlinx.coroutines.Dispatchers
import news.entity.NewsSourceEntity

class EetNewsListViewModel(
    private val realtimeNewsApis: RealtimeNewsApis,
    private val repository: NewsRepository
) : PagedRequestViewModel<NewsEntity>() {

    /**
     * Up to three attempts. A null answer moves on to the next attempt, so three nulls emit
     * nothing, and an exception on the third attempt is rethrown. Null or empty titles are dropped
     * and duplicates removed in first-seen order: ["A", null, "", "A", "B"] gives ["A", "B"].
     */
    val trendingTopics = liveData(Dispatchers.IO) {
        repeat(3) {
            try {
                val trendingAnswer = repository.getTrendingNews()
                if (trendingAnswer != null) {

                    val result =
                        trendingAnswer.filter { topic: RealtimeNewsTopicsEntity -> !topic.title.isNullOrEmpty() }
                            .map { topic: RealtimeNewsTopicsEntity -> topic.title!! }
                            .distinct()

                    emit(result)

                    return@repeat
                }
            } catch (e: Exception) {
                e.printStackTrace()
                if (it == 2) {
                    throw e
                }
            }
        }
    }

    private val _sourceResults = MutableLiveData<List<NewsSourceEntity>>()
    val sourceResultsLive: LiveData<List<NewsSourceEntity>> = _sourceResults

    /**
     * Requests a page of category articles. The accumulated articles are
     * cleared when the first page of a different category is requested.
     */
    fun requestCategory(request: CategoryRequest) {
        if (request.page == 1) {
            // This is null before any request, so the first request always clears. Clearing
            // happens before super.requestArticles, so the next page is appended to an empty list.
            val previous = getRequest().value as CategoryRequest?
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

    val categories = liveData(Dispatchers.IO) {
        repeat(3) {
            try { emit(repository.getCategories()); return@repeat } catch (e: Exception) { e.printStackTrace(); if (it == 2) { throw e } }
        }
    }

    val categoryArticles = MutableLiveData<List<NewsEntity>>(emptyList())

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
            _sourceResults.postValue(emptyList())
        }.onSuccess {
            _sourceResults.postValue(it)
        }
    }

    override fun copy(request: SizeProvider, page: Int): SizeProvider {
        val req = request as CategoryRequest
        return req.copy(page = page)
    }

    override suspend fun loadData(request: SizeProvider): List<NewsEntity> {
        val req = request as CategoryRequest
        return repository.getCategoryArticles(req.category.id, req.perPage, req.page)
    }

    /**
     * Paged state derived from [getResponse]. The transformation runs on
     * each new response and folds it into the accumulated list.
     */
    val articleState: LiveData<DataState<List<NewsEntity>>> =
        getResponse().map { article ->
            when {
                article == null           -> DataState.Loading()
                article.isFailure         -> DataState.Error(article.exceptionOrNull()!!)
                // Each successful page is appended to categoryArticles as a side effect of this
                // condition, before the result branch is chosen.
                article.onSuccess {
                    categoryArticles.value =
                        categoryArticles.value.orEmpty().toMutableList() + it
                }.isSuccess               -> {
                    val request = getRequest().value as? CategoryRequest
                    when {
                        request == null               -> DataState.Error(NullPointerException("Request is null"))
                        // An empty page still reports the accumulated list: pages of 20 and 20
                        // followed by an empty page give Empty with 40 articles.
                        article.getOrNull().orEmpty().isEmpty() ->
                            DataState.Empty(categoryArticles.value.orEmpty())
                        else                          -> DataState.Success(categoryArticles.value.orEmpty())
                    }
                }
                else                      -> DataState.Error(IllegalArgumentException(article.toString()))
            }
        }

}
