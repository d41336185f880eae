package easy.launcher.news.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.news.listener.ArticleActionListener
import app.resources17.ResStrings
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import easy.launcher.news.ui.components.EndlessLazyGrid
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.articleActionButton
import easy.launcher.news.ui.components.loadingIndicator
import news.entity.NewsArticleEntity
import news.entity.NewsSourceEntity

// Plain form of the source screen's lowered content: NewsSourceContent kind 0 (the states, under
// the activity's Koin scope) and kind 2 (the top bar), SourceLabelContent's title, NewsContentLambda
// kind 4 (the up button), SourceGridLambda (theme, ad provider, scaffold: NewsScreenScaffold) and NewsBodyLambda kind 1
// (pull to refresh over the article grid). The activity itself asks for the source's first page.

/**
 * The articles of one news source, under a top bar with the source's title and an up button; a
 * pull reloads the source from its first page. [callback] handles the article cards' actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NewsSourceScreen(
    viewModel: EetNewsSourceViewModel,
    sourceId: Int,
    nativeAdProvider: NativeAdProvider,
    callback: ArticleActionListener,
) {
    val sourceResult by viewModel.sourceWithIcon.asFlow().collectAsStateWithLifecycle(NetworkLoading(null))
    // A loading result that already holds the source keeps it shown during a reload.
    val sourceData = when (val result = sourceResult) {
        is NetworkLoading<*> -> result.data
        is NetworkSuccess<*> -> result.data
        else -> null
    } as Pair<*, *>?
    val source = sourceData?.first as NewsSourceEntity?
    // The articles start as a loading result with an empty list, so the grid has a list at once.
    val articles by viewModel.articlesState.asFlow()
        .collectAsStateWithLifecycle(NetworkLoading(emptyList<NewsArticleEntity>()) as NetworkResult<List<NewsArticleEntity>>)
    val refreshState = rememberPullToRefreshState()
    val gridState = rememberLazyGridState()
    // A source not loaded yet, or without a title, shows an empty title.
    NewsScreenScaffold(source?.title ?: "", nativeAdProvider) { innerPadding ->
        val value = articles
        // Only loading and success results carry a list; any other result gives null.
        val list = when (value) {
            is NetworkLoading<*> -> value.data
            is NetworkSuccess<*> -> value.data
            else -> null
        } as List<NewsArticleEntity>?
        // Refreshing while loading with nothing gathered yet.
        val refreshing = value is NetworkLoading<*> && list.isNullOrEmpty()
        // A reload is SourceActionCallback's reload kind on the source activity: the gathered
        // articles emptied, the current source's first page asked for again.
        val activity = LocalContext.current
        val onRefresh = remember(activity) { { SourceActionCallback(activity as EetNewsSourceActivity, 1)(); Unit } }
        Box(Modifier.fillMaxSize().pullToRefresh(refreshing, refreshState, onRefresh = onRefresh)) {
            if (refreshing) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (value is NetworkError<*> && list.isNullOrEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(ResStrings.toast_service_unavailable))
                }
            } else {
                EndlessLazyGrid(
                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                    isLoading = value is NetworkLoading<*>,
                    columns = GridCells.Fixed(1),
                    state = gridState,
                    // 8 on every side, as the gap between rows.
                    contentPadding = PaddingValues(8.dp),
                    reverseLayout = false,
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    span = { _, _ -> GridItemSpan(maxLineSpan) },
                    items = list.orEmpty().map { NewsArticleItem(it) },
                    itemKey = { _, item -> item.id },
                    itemContent = { index, item -> articleActionButton(item.article, index, callback) },
                    loadingItem = { loadingIndicator(isLoading = true) },
                    // The next page is asked for at the grid's end unless one is loading.
                    loadMore = { if (articles !is NetworkLoading<*>) viewModel.loadNextPage() },
                )
            }
            // Drawn over whichever branch ran, at the top and inset by the bars.
            PullToRefreshDefaults.Indicator(
                state = refreshState,
                isRefreshing = refreshing,
                modifier = Modifier.align(Alignment.TopCenter).padding(innerPadding),
                containerColor = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
