package easy.launcher.news.ui

import com.ralvolia.core.network.lifecycle.SizeProvider
import news.entity.NewsCategoryEntity

/** Paged request for the articles of one news category. */
data class CategoryRequest(
    val category: NewsCategoryEntity,
    val perPage: Int,
    val page: Int,
) : SizeProvider {
    override fun count(): Int = page

    companion object {
        /** [request] for another [page] (the list's refresh asks for page 1 again). */
        @JvmStatic
        fun withPage(request: CategoryRequest, page: Int): CategoryRequest = request.copy(page = page)
    }
}
