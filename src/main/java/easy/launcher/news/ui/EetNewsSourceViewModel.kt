/*
 * Loads one source's articles page by page and exposes them as a running list. Page requests go
 * through PagedRequestViewModel, which calls loadData and copy. Each response passes through
 * NewsSourceTransform kind 1, which appends the page to accumulatedArticles. A first-page request
 * also updates sourceIdInput, which drives the source LiveData.
 */
package easy.launcher.news.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.ralvolia.core.network.lifecycle.PagedRequestViewModel
import com.ralvolia.feature.wallpapers.ui.WallpaperGridLambda
import easy.launcher.news.data.NewsRepository
import news.entity.NewsArticleEntity

/**
 * ViewModel for a single news source's article feed.
 *
 * Tracks the requested source id, loads its articles page by page
 * and exposes the accumulated article list.
 */
internal class EetNewsSourceViewModel(val repository: NewsRepository) : PagedRequestViewModel<SourceRequest, List<NewsArticleEntity>>() {
    val wallpaperGridLambda = WallpaperGridLambda(2)

    val sourceIdInput = MutableLiveData<Int>()
    val sourceWithIcon = sourceIdInput.switchMap { NewsSourceTransform(this, 0)(it) as androidx.lifecycle.LiveData<Any> }

    val accumulatedArticles = MutableLiveData<List<NewsArticleEntity>>(emptyList())
    val articlesState = response.map { NewsSourceTransform(this, 1)(it) }

    override suspend fun loadData(request: SourceRequest): List<NewsArticleEntity> {
        return repository.getSourceArticles(intArrayOf(request.source), request.page, request.perPage)
    }

    override fun requestArticles(request: SourceRequest) {
        // Only a first-page request may switch the source, and only when the id differs, so
        // sourceWithIcon is not re-triggered for the same id.
        if (request.page == 1) {
            val current = sourceIdInput.value
            if (current == null || request.source != current) {
                sourceIdInput.value = request.source
            }
        }
        super.requestArticles(request)
    }

    override fun copy(req: SourceRequest, page: Int): SourceRequest {
        return SourceRequest(req.source, req.perPage, page)
    }
}
