package easy.launcher.news.ui

import com.ralvolia.core.network.lifecycle.PagedRequestViewModel
import easy.launcher.news.data.NewsRepository
import news.entity.NewsSourceEntity

/**
 * ViewModel for the list of news sources.
 *
 * Loads all sources together with their current allow state and click count.
 */
internal class EetNewsSourcesViewModel(private val repository: NewsRepository) : PagedRequestViewModel<Nothing, List<NewsSourceEntity>>() {
    /**
     * Each source needs two extra lookups, so 30 sources cost 61 repository calls. The sources are
     * updated in place.
     */
    override suspend fun loadData(request: Nothing): List<NewsSourceEntity> {
        val sources = repository.getSources()
        for (source in sources) {
            source.allowState = repository.getAllowState(source.id)
            source.clickCount = repository.getClickCount(source.id)
        }
        return sources
    }

    /**
     * Nothing has no instances, so this can never actually be called.
     */
    override fun copy(req: Nothing, page: Int): Nothing {
        return req
    }
}
