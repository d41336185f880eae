/*
 * Pages article search results: copy carries a request's query and page size over to another page
 * number, and loadData hands query, page and perPage to the repository's article search.
 */
package easy.launcher.news.ui

import com.ralvolia.core.network.lifecycle.PagedRequestViewModel
import com.ralvolia.core.network.lifecycle.SizeProvider
import easy.launcher.news.data.NewsRepository
import news.entity.NewsArticleEntity

/**
 * Paged article search. The query is part of the request, and paging is
 * driven by [requestArticles].
 */
class SearchViewModel(
    private val repository: NewsRepository,
) : PagedRequestViewModel<SizeProvider, List<NewsArticleEntity>>() {

    override fun copy(request: SizeProvider, page: Int): SizeProvider {
        // Any SizeProvider other than a SearchRequest throws ClassCastException here, as the same
        // cast in loadData does.
        val r = request as SearchRequest
        return SearchRequest(query = r.query, perPage = r.perPage, page = page)
    }

    override suspend fun loadData(request: SizeProvider): List<NewsArticleEntity> {
        val req = request as SearchRequest
        return repository.searchNewsArticles(req.query, req.page, req.perPage)
    }
}
