package easy.launcher.news.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources17.ResStrings
import app.theme.ContentContainer
import com.ralvolia.kmp.minigames.core.ui.components.StateUpdateAction2
import com.ralvolia.api.news.model.TrendingNewsTopic
import com.ralvolia.core.ads.compose.AdComposeDefaults
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import e0.BundleMapper
import easy.launcher.news.ui.components.EndlessLazyGrid
import easy.launcher.news.ui.components.NewsArticleItem
import easy.launcher.news.ui.components.articleActionButton
import easy.launcher.news.ui.components.loadingIndicator
import id.ActivityLauncher
import kotlinx.coroutines.launch
import news.entity.NewsArticleEntity
import news.entity.NewsCategoryEntity

// The list activity draws the first commit's chain itself (NewsScreen, whose whole chain is in
// the build), so nothing calls this plain form.
// Plain form of the list screen's lowered content: NewsScreen (the view model's states, the first
// request through CategorySelectEffect, the ad provider), NewsScreenLayout (the activity's Koin
// scope, the theme, the drawer), NewsScaffoldContent (the bar) and NewsListContentLambda (the
// category's articles under pull to refresh, NewsRefreshAction's reload and next page); the drawer
// and the bar's navigation button are the first commit's NewsListScaffoldLambda kinds 0 and 1
// (NewsScaffoldContent waits on games-wordpuzzle's lowered WordPuzzleLambda, so this screen calls
// them). Left in the lowered files: the bar's
// field's own look (WordPuzzleLambda's last kind over NewsBodyLambda), the
// vertical pager of the category's articles (NewsComponents.EndlessVerticalPager, one article a
// page) and the native ad rows. The search written here: ScreenContentLambda variant 0 (the
// bar's search button), NewsListLambda1's other kind (a typed query searches the sources, listed
// through NewsSourceItemContent, then the view model's trending topics through TrendingTopicItemContent:
// LazyContentLambda kind 6, which exists nowhere, takes both) and NewsListsCollector kind 1's submit.

/**
 * The articles of the selected news category under a bar with its label; the menu button opens a
 * drawer of the categories. [categoryId] picks the first category (-1 or unknown: the first one);
 * the list scrolls to the article [articleId] once it holds it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun NewsListScreen(activity: EetNewsListActivity, categoryId: Int, articleId: Int) {
    val viewModel = activity.viewModel
    val categoriesState = viewModel.categories.asFlow()
        .collectAsStateWithLifecycle(NetworkLoading(null) as NetworkResult<List<NewsCategoryEntity>>)
    val requestState = viewModel.request.asFlow().collectAsStateWithLifecycle(null)
    @Suppress("UNCHECKED_CAST")
    val effect = remember(requestState, categoriesState, categoryId, activity) {
        CategorySelectEffect(requestState as State<CategoryRequest?>, categoriesState, categoryId, activity)
    }
    LaunchedEffect(categoriesState.value) { effect(this) }
    val articleState by viewModel.articleState.asFlow()
        .collectAsStateWithLifecycle(NetworkLoading(null) as NetworkResult<List<NewsArticleEntity>>)
    val articles by viewModel.categoryArticles.asFlow().collectAsStateWithLifecycle(emptyList())
    val categories = (categoriesState.value as? NetworkSuccess)?.data.orEmpty()
    val selected = (requestState.value as CategoryRequest?)?.category
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    val gridState = rememberLazyGridState()
    val searching = remember { mutableStateOf<Any?>(false) }
    val query = remember { mutableStateOf<Any?>(TextFieldValue()) }
    val sources by viewModel.sourceResultsLive.asFlow().collectAsStateWithLifecycle(emptyList())
    val trending by viewModel.trendingTopics.asFlow()
        .collectAsStateWithLifecycle(NetworkLoading(null) as NetworkResult<List<TrendingNewsTopic>>)
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(searching.value) { FocusSearchEffect(focusRequester, keyboard, searching as MutableState<Boolean>)(this) }
    // Back leaves the search (StateUpdateAction2's last kind: closed, the query emptied), as NewsScreen has it.
    BackHandler(searching.value == true, StateUpdateAction2(searching, query, 6) as () -> Unit)
    // ScrollToArticleEffect's rule: only a positive id found past the first row scrolls.
    LaunchedEffect(articles) {
        val index = articles.indexOfFirst { it.id == articleId }
        if (articleId > 0 && index > 0) gridState.scrollToItem(index)
    }
    BundleMapper.provide(ActivityLauncher.scopeOf(activity), null, null) {
        ContentContainer {
            CompositionLocalProvider(AdComposeDefaults.defaults provides activity.nativeAdProvider) {
                ModalNavigationDrawer(
                    // The drawer: NewsListScaffoldLambda kind 0 (the categories with their icons, the
                    // followed articles and the settings; each closes it).
                    drawerContent = {
                        NewsListScaffoldLambda(activity, scope, drawerState, categoriesState as MutableState<*>, requestState as MutableState<*>)(currentComposer, 0)
                    },
                    drawerState = drawerState,
                    gesturesEnabled = searching.value != true,
                ) {
                    Scaffold(
                        topBar = {
                            TopAppBar(
                                title = {
                                    if (searching.value == true) {
                                        TextField(
                                            value = query.value as TextFieldValue,
                                            onValueChange = { NewsListLambda1(scope, activity, query, 1)(it) },
                                            modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                                            placeholder = { Text(stringResource(ResStrings.news_search_the_news)) },
                                            singleLine = true,
                                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                                            keyboardActions = KeyboardActions(onSearch = {
                                                val text = (query.value as TextFieldValue).text
                                                if (text.isNotEmpty()) activity.onSubmitSearchQuery(text)
                                            }),
                                        )
                                    } else {
                                        Text(selected?.getDisplayLabel() ?: "")
                                    }
                                },
                                // NewsListScaffoldLambda kind 1: back while searching, else the menu.
                                navigationIcon = { NewsListScaffoldLambda(scope, activity, drawerState, searching, query)(currentComposer, 0) },
                                actions = { ScreenContentLambda(searching, 0)(this, currentComposer, 0) },
                            )
                        },
                    ) { innerPadding ->
                        val loading = articleState is NetworkLoading<*>
                        // Refreshing while loading with nothing gathered yet.
                        val refreshing = loading && articles.isEmpty()
                        val onRefresh = remember(activity) { NewsRefreshAction(activity, 0) }
                        Box(Modifier.fillMaxSize().pullToRefresh(refreshing, refreshState, onRefresh = { onRefresh() })) {
                            @Suppress("UNCHECKED_CAST")
                            if (searching.value == true) {
                                LazyColumn(Modifier.fillMaxSize().padding(innerPadding)) {
                                    items(sources.size) { NewsSourceItemContent(sources, activity, query as MutableState<TextFieldValue>)(this, it) }
                                    // Under them the trending topics; a tap searches the news for one.
                                    val topics = (trending as? NetworkSuccess)?.data.orEmpty()
                                    items(topics.size) { TrendingTopicItemContent(topics, activity, query as MutableState<TextFieldValue>)(this, it) }
                                }
                            } else if (refreshing) {
                                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    CircularProgressIndicator()
                                }
                            } else if (articleState is NetworkError<*> && articles.isEmpty()) {
                                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                    Text(stringResource(ResStrings.toast_service_unavailable))
                                }
                            } else {
                                EndlessLazyGrid(
                                    modifier = Modifier.fillMaxSize().padding(innerPadding),
                                    isLoading = loading,
                                    columns = GridCells.Fixed(1),
                                    state = gridState,
                                    contentPadding = PaddingValues(8.dp),
                                    reverseLayout = false,
                                    verticalArrangement = Arrangement.spacedBy(8.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    span = { _, _ -> GridItemSpan(maxLineSpan) },
                                    items = articles.map { NewsArticleItem(it) },
                                    itemKey = { _, item -> item.id },
                                    itemContent = { index, item -> articleActionButton(item.article, index, activity) },
                                    loadingItem = { loadingIndicator(isLoading = true) },
                                    // The next page unless one is loading; 100 articles stop it. The grid's rule: an
                                    // empty list loads no more (a picked category's articles are cleared at once, while
                                    // the grid may still measure the last ones and the first page is still on its way).
                                    loadMore = { if (!loading && articles.isNotEmpty() && articles.size < 100) NewsRefreshAction(activity, 1)() },
                                )
                            }
                            PullToRefreshDefaults.Indicator(
                                state = refreshState,
                                isRefreshing = refreshing,
                                modifier = Modifier.align(Alignment.TopCenter).padding(innerPadding),
                                containerColor = MaterialTheme.colorScheme.primary,
                            )
                        }
                    }
                }
            }
        }
    }
}
