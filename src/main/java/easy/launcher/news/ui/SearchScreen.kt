package easy.launcher.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.news.listener.ArticleActionListener
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.ui.components.articleActionButton
import easy.launcher.news.ui.components.loadingIndicator
import news.entity.NewsArticleEntity

// Plain form of the search screen's lowered content: SearchContentLambda variant 0 (the response
// state, under the activity's Koin scope) and variant 1 (the top bar: the query as title,
// NewsContentLambda kinds 2 and 3), SearchScreenLambda (theme, ad provider, scaffold: NewsScreenScaffold) and
// NewsContentRenderer's search kind (the results list). The activity itself asks for the results.

/**
 * The articles found for [initialQuery], under a top bar with the query and an up button.
 * [callback] handles the article cards' actions.
 */
@Composable
fun SearchScreen(
    nativeAdProvider: NativeAdProvider,
    initialQuery: String,
    callback: ArticleActionListener,
    viewModel: SearchViewModel,
) {
    val response by viewModel.response.asFlow().collectAsStateWithLifecycle(NetworkLoading(null))
    NewsScreenScaffold(initialQuery, nativeAdProvider) { innerPadding ->
        // The results use 16 at the edges and keep 8 between rows.
        Box(Modifier.fillMaxSize().padding(innerPadding), contentAlignment = Alignment.Center) {
            val value = response
            // Only loading and success results carry a list; any other gives none.
            @Suppress("UNCHECKED_CAST")
            val articles = (when (value) {
                is NetworkLoading<*> -> value.data
                is NetworkSuccess<*> -> value.data
                else -> null
            } as List<NewsArticleEntity>?).orEmpty()
            LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                items(articles.size) { index -> articleActionButton(articles[index], index, callback) }
                if (value is NetworkLoading<*>) {
                    item { loadingIndicator(isLoading = true) }
                }
            }
        }
    }
}
