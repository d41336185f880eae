/*
 * Maps LiveData values for EetNewsSourceViewModel: kind 0 turns a source id into a liveData run on
 * Dispatchers.IO, and kind 1 merges each network result into the view model's accumulated article
 * list. Kind 1 both writes accumulatedArticles and returns a result of the same type that carries
 * the merged list.
 */
package easy.launcher.news.ui

import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import news.entity.NewsArticleEntity
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.functions.Function1

/** Transformations behind [EetNewsSourceViewModel]'s source and article LiveData. */
internal class NewsSourceTransform(private val viewModel: EetNewsSourceViewModel, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            0 -> {
                val sourceId = input as Int?
                val io = Dispatchers.IO
                androidx.lifecycle.liveData(io) { viewModel.sourceWithIcon(this, sourceId) }
            }
            else -> {
                val result = input as NetworkResult<*>
                // A list that was never set counts as empty, and errors and results without data
                // add nothing.
                val current = viewModel.accumulatedArticles.value ?: emptyList()
                @Suppress("UNCHECKED_CAST")
                val incoming = (when (result) {
                    is NetworkSuccess<*> -> result.data
                    is NetworkLoading<*> -> result.data
                    else -> null
                } as List<NewsArticleEntity>?) ?: emptyList()
                val articles = viewModel.accumulatedArticles
                // The page is appended rather than replacing the list: 20 stored articles plus a
                // 10-article page leave 30, which the returned result carries.
                articles.value = current + incoming
                // Re-wrap the response with the accumulated article list
                when (result) {
                    is NetworkSuccess<*> -> NetworkSuccess(articles.value ?: emptyList())
                    is NetworkLoading<*> -> NetworkLoading(articles.value ?: emptyList())
                    is NetworkError<*> -> NetworkError(articles.value, result.error)
                }
            }
        }
    }
}
