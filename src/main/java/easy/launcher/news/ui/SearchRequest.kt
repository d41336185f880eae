package easy.launcher.news.ui

import com.ralvolia.core.network.lifecycle.SizeProvider

/** Paged request for an article search. */
data class SearchRequest(
    val query: String,
    val perPage: Int,
    val page: Int,
) : SizeProvider {
    override fun count(): Int = page
}
