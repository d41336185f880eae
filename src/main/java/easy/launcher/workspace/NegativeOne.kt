/*
 * Hosts a Compose feed inside a workspace page and turns taps on its items into activity launches.
 * The page follows the host's lifecycle: onResume sets the Compose content once, and onPause
 * schedules hideRunnable to dispose it 10 seconds later unless the page resumes first.
 * NegativeOneContent reads the feed state from NegativeOneViewModel and the download state from
 * PhotoOfTheDayViewModel. From these it shows the list, a retry message, or a spinner, plus
 * dialogs for the photo download and the selected photo. The LauncherCallbacks overrides start one
 * activity or a two-activity back stack, then call setLaunchingActivity(true) on the launcher
 * found from the context.
 */
package easy.launcher.workspace

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.View
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay
import com.ralvolia.core.ads.compose.AdComposeDefaults
import com.ralvolia.core.ads.compose.NativeAdProvider
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.customtabs.CustomTabsHelper
import com.ralvolia.core.customtabs.ext.withSearchBar
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.feature.search2.ui.post.SponsoredPostActivity
import com.gigamole.composescrollbars.Scrollbars
import com.gigamole.composescrollbars.config.ScrollbarsOrientation
import com.gigamole.composescrollbars.rememberScrollbarsState
import com.gigamole.composescrollbars.scrolltype.ScrollbarsScrollType
import com.gigamole.composescrollbars.scrolltype.knobtype.ScrollbarsDynamicKnobType
import app.scrollbars.ScrollbarsConfig
import app.theme.ContentContainer
import easy.launcher.R
import easy.launcher.cpa.data.api.model.CpaOffer
import easy.launcher.cpa.ui.EetCpaOfferActivity
import easy.launcher.cpa.ui.EetCpaOffersListActivity
import easy.launcher.data.potd.PhotoOfTheDayViewModel
import easy.launcher.exception.MissingPermissionsException
import easy.launcher.feature.minigames.EetMiniGamesActivity
import easy.launcher.games.EetWebGamesActivity
import news.entity.NewsArticleEntity
import easy.launcher.news.ui.NewsListIntents
import easy.launcher.settings.SettingsCallback
import easy.launcher.search.SearchRouterActivity
import easy.launcher.wallpaper.preview.PhotoPreviewActivity
import easy.launcher.workspace.viewmodel.NegativeOneViewModel as WorkspaceViewModel
import intents.createIntent
import intents.launchActivity
import easy.launcher.Launcher
import easy.launcher.Launcher.Companion.findLauncher
import app.util.AppUtils.addTaskFlags
import app.util.AppUtils.putStartFrom
import org.koin.androidx.compose.koinViewModel
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber
import app.util3.ToastUtils.showToast
import ui.ActionButton
import ui.ArticleCard

/**
 * Workspace page that also serves as the LauncherCallbacks for its own feed, so every item tap
 * lands in the overrides below.
 */
class NegativeOne(
    context: Context,
    attrs: AttributeSet?
) : WorkspacePageLayout(context, attrs), LauncherCallbacks, DefaultLifecycleObserver {

    companion object Intents {

        @JvmStatic
        fun createBrowserIntent(context: Context, uri: Uri): Intent {
            // Custom Tabs are used only when CustomTabsHelper finds a package to handle them;
            // otherwise the code falls through to a plain chooser.
            if (CustomTabsHelper.getPackageNameToUse(context) != null) {
                // Custom tabs builder with its color scheme set
                val builder = CustomTabsIntent.Builder().apply { addDefaultShareMenuItem() }
                // The intent comes from the built CustomTabsIntent after withSearchBar, and
                // setData puts the page address on it.
                val intent: Intent? = builder.build().withSearchBar(context).intent.setData(uri)
                if (intent != null) {
                    return intent
                }
            }
            // A chooser over ACTION_VIEW with no title lets the user pick any app that can open
            // the address.
            return Intent.createChooser(Intent(Intent.ACTION_VIEW, uri), null)
        }
    }

    /**
     * Guards setContent so that repeated onResume calls compose only once, until hideRunnable
     * resets it.
     */
    var contentSet = false
    /**
     * Stays null when the inflated layout has no compose_view, and every use goes through a safe
     * call.
     */
    val composeView: ComposeView?
    val adState = NativeAdProvider()
    /**
     * Tag sent as the "source" analytics parameter and as the start_from extra on the intents
     * launched from this page.
     */
    val source = "negative_one"
    /**
     * Clearing contentSet together with the disposal makes the next onResume call compose from scratch
     * instead of keeping an empty view.
     */
    val hideRunnable = Runnable {
        composeView?.disposeComposition()
        contentSet = false
    }

    init {
        // The layout is inflated into this view itself, so findViewById on the next line can find
        // compose_view only after this call.
        View.inflate(context, R.layout.launcher_negative_one, this)
        composeView = findViewById(R.id.compose_view)

        // Observe the host's lifecycle
        if (context is LifecycleOwner) {
            // Compose content is set only from onResume, so a host that is not a LifecycleOwner
            // never drives these callbacks.
            context.lifecycle.addObserver(this)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        traverseGroupDeep()
        // Removing the pending dispose posted by onPause means a return within 10 seconds keeps the
        // current composition, including its scroll position.
        removeCallbacks(hideRunnable)

        // After hideRunnable has run, contentSet is false again, so a later resume builds a fresh
        // composition.
        if (!contentSet) {
            composeView?.setContent {
                // The page's own ad provider, under the app theme, as the lowered body has it.
                CompositionLocalProvider(AdComposeDefaults.defaults provides adState) {
                    ContentContainer {
                        NegativeOneContent(callbacks = this@NegativeOne)
                    }
                }
            }
            // Set only after setContent has been called, so a null composeView still counts as
            // content set.
            contentSet = true
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        traverseGroup()
        // The composition is kept for 10 seconds (10_000 ms) after this callback. If onResume runs again
        // in that time, it removes this runnable and nothing is disposed.
        postDelayed(hideRunnable, 10_000L)
    }

    /**
     * Both view models default to Koin lookups, which is how the page gets them when composed from
     * onResume.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun NegativeOneContent(
        callbacks: LauncherCallbacks,
        viewModel: WorkspaceViewModel = koinViewModel(),
        potdViewModel: PhotoOfTheDayViewModel = koinViewModel()
    ) {
        // Kept as a State rather than a delegated value because the State object itself is passed
        // to HomeFeedContent.
        val feedState = viewModel.uiState.collectAsState()
        val downloadState by potdViewModel.downloadStateFlow.collectAsState()
        // A non-null value opens the photo dialog at the end of this function, and both dialog
        // buttons set it back to null to close it.
        val photoState = remember { mutableStateOf<PhotoOfTheDay?>(null) }

        // The permission result is handed to SettingsCallback built with potdViewModel and 1.
        val requestStoragePermissionLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { SettingsCallback(potdViewModel, 1)(it) }
        )

        // Register the permission handler
        LaunchedEffect(Unit) {
            // This collection lasts as long as the composition, and each download event goes to
            // WritePermissionCollector, which holds the permission launcher.
            potdViewModel.downloadEventsShared.collect(
                WritePermissionCollector(requestStoragePermissionLauncher)
            )
        }

        // Runs once per composition, so a fresh composition after hideRunnable also triggers a new
        // refresh.
        LaunchedEffect(Unit) {
            viewModel.refresh()
        }

        val pullToRefreshState = rememberPullToRefreshState()

        // Pulling down calls refresh, and the spinner shown follows isLoading from the same feed
        // state.
        Box(
            modifier = Modifier.pullToRefresh(
                isRefreshing = feedState.value.isLoading,
                state = pullToRefreshState,
                onRefresh = viewModel::refresh
            )
        ) {
            // The list is shown once the feed has any content; until then the placeholder below is
            // shown.
            if (feedState.value.hasAnyContent()) {
                val density = LocalDensity.current
                // The navigation bar inset is converted to dp with a floor of 32dp. For example,
                // 48px at density 2 gives 24dp, which is raised to 32dp, so the list gets 48dp of
                // bottom padding.
                val bottomInset = with(density) {
                    WindowInsets.navigationBars.getBottom(density).toDp()
                }.coerceAtLeast(32.dp)
                val lazyListState = rememberLazyListState()
                val scrollbarsState = rememberScrollbarsState(
                    config = ScrollbarsConfig(ScrollbarsOrientation.Vertical),
                    scrollType = ScrollbarsScrollType.Lazy.List.Dynamic(ScrollbarsDynamicKnobType.Auto(), lazyListState)
                )
                // The items come from HomeFeedContent, and the 16dp spacing applies between every
                // pair of items.
                LazyColumn(
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = bottomInset + 16.dp
                    ),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = HomeFeedContent(feedState, this@NegativeOne, callbacks, viewModel, potdViewModel, photoState)
                )
                // Drawn after the LazyColumn in the same Box, so it sits on top of the list and
                // follows lazyListState.
                Scrollbars(state = scrollbarsState)
            } else {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Check if any stream has a network error
                    val feed = feedState.value
                    // An error in any one of the five streams shows the retry message instead of
                    // the spinner. With no errors the spinner stays up, even when no stream is
                    // loading.
                    val hasNetworkError = feed.weather is NetworkError<*> ||
                        feed.potd is NetworkError<*> ||
                        feed.spoco is NetworkError<*> ||
                        feed.cpaOffers is NetworkError<*> ||
                        feed.news is NetworkError<*>

                    if (hasNetworkError) {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.toast_service_unavailable),
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // Retry uses the same refresh call as pull-to-refresh.
                            ActionButton(stringResource(R.string.tap_to_retry), viewModel::refresh)
                        }
                    } else {
                        CircularProgressIndicator(
                            modifier = Modifier.size(48.dp),
                            color = MaterialTheme.colorScheme.primary
                        )
                    }
                }
            }

            // Indicator
            PullToRefreshDefaults.Indicator(
                state = pullToRefreshState,
                isRefreshing = feedState.value.isLoading,
                modifier = Modifier.align(Alignment.TopCenter),
                color = MaterialTheme.colorScheme.primary
            )
        }

        // Photo of the day download state
        when (val state = downloadState) {
            is NetworkLoading<*> -> {
                // While the download is in progress, both dismissing the dialog and pressing
                // cancel clear the download state, which removes the dialog.
                AlertDialog(
                    onDismissRequest = potdViewModel::clearDownloadState,
                    confirmButton = {
                        TextButton(onClick = potdViewModel::clearDownloadState) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    title = { Text("Downloading photo of the day...") },
                    text = { LinearProgressIndicator() }
                )
            }

            is NetworkSuccess<*> -> {
                // state.data is cast to Uri, so the success value of a download must be a Uri.
                Timber.d("Downloaded photo, ${state.data}")
                // Navigate to PhotoPreviewActivity with the downloaded file
                val context = LocalContext.current
                context.startActivity(Intent(context, PhotoPreviewActivity::class.java).setData(state.data as Uri))
                // Clearing right after the launch moves the state out of success, so later
                // recompositions do not start the preview again.
                potdViewModel.clearDownloadState()
            }

            is NetworkError<*> -> {
                Timber.e(state.error, "Failed to download photo, ${state.error}")
                // A missing permission gets its own message; every other error gets the generic
                // one.
                if (state.error is MissingPermissionsException) {
                    showToast(LocalContext.current, R.string.toast_permission_required)
                } else {
                    showToast(LocalContext.current, R.string.toast_an_error_occurred)
                }
                // Clearing the state stops the toast from repeating on recomposition.
                potdViewModel.clearDownloadState()
            }

            else -> {}
        }

        // Dialog for the selected photo of the day
        photoState.value?.let { photo ->
            AlertDialog(
                onDismissRequest = { photoState.value = null },
                confirmButton = {
                    TextButton(onClick = { photoState.value = null }) {
                        // Pressing OK and dismissing the dialog both just clear photoState.
                        Text(stringResource(android.R.string.ok))
                    }
                },
                title = { Text(text = photo.title.orEmpty()) },
                text = { Text(text = photo.copyright) }
            )
        }
    }

    // The page composes on the host's resume and pause (above), not on the pager's attach.
    override fun onLauncherAttached(owner: Launcher) = Unit

    /**
     * Nothing to undo on detach, since disposal is handled by hideRunnable after onPause.
     */
    override fun onLauncherDetached(owner: Launcher) = Unit

    /**
     * The launcher is looked up separately for each call, and each call is skipped if no launcher
     * is found.
     */
    override fun onStartWeatherDetailsActivity() {
        findLauncher(context)?.onStartWeatherDetailsActivity(this)
        findLauncher(context)?.setLaunchingActivity(true)
    }

    /**
     * The news list is placed under the browser in one back stack, so leaving the article returns
     * to the list with this article passed in.
     */
    override fun onViewNewsArticle(article: NewsArticleEntity) {
        Analytics.logEvent("news_article_clicked") {
            param("source", source)
            param("url", article.pageUrl)
        }
        val newsListIntent = NewsListIntents.createIntent(context, null, article)
        val browserIntent = createBrowserIntent(context, Uri.parse(article.pageUrl))
        // Task flags go on the browser intent only, not on the news list intent.
        addTaskFlags(browserIntent)
        context.startActivities(arrayOf(newsListIntent, browserIntent))
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onStartNewsActivity(articles: List<NewsArticleEntity>?) {
        // The list opens on the category of the first article; with a null or empty list,
        // categoryId is null.
        val categoryId = articles?.firstOrNull()?.category?.id
        context.startActivity(NewsListIntents.createIntent(context, categoryId, null))
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onViewSpocoArticle(post: SponsoredPost) {
        Analytics.logEvent("spoco_click") {
            param("source", source)
            param("url", post.link)
        }
        val intent: Intent
        // Only the exact target "app" opens the post in the in-app activity, and it also gets
        // start_from; any other target opens the link in the browser.
        if (post.target == "app") {
            intent = SponsoredPostActivity::class.createIntent(context, null) { putExtra("post", post) }
            putStartFrom(intent, source)
        } else {
            intent = createBrowserIntent(context, Uri.parse(post.link))
        }
        // The search router is placed under the post in the same stack and is opened without a
        // query or focus.
        val searchIntent = Intent(context, SearchRouterActivity::class.java)
        searchIntent.putExtra("start_from", source)
        searchIntent.putExtra("submit_type", null as String?)
        searchIntent.putExtra("query", null as String?)
        searchIntent.putExtra("focus_search", false)
        // As in onViewNewsArticle, task flags are added only to the top intent.
        addTaskFlags(intent)
        context.startActivities(arrayOf(searchIntent, intent))
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onStartSpocoArticlesListActivity() {
        val intent = Intent(context, SearchRouterActivity::class.java)
        intent.putExtra("start_from", source)
        intent.putExtra("submit_type", null as String?)
        intent.putExtra("query", null as String?)
        intent.putExtra("focus_search", false)
        context.startActivity(intent)
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onViewCpaOffer(offer: CpaOffer) {
        // The offers list sits under the single offer, so back from the offer lands on the list.
        context.startActivities(
            arrayOf(
                EetCpaOffersListActivity::class.createIntent(context),
                EetCpaOfferActivity::class.createIntent(context, null) { putExtra("cpa_offer", offer) }
            )
        )
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onStartCpaOffersListActivity() {
        // The screens below are started with no back stack of their own, unlike the item taps
        // above.
        EetCpaOffersListActivity::class.launchActivity(context)
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onStartMiniGamesActivity() {
        EetMiniGamesActivity::class.launchActivity(context)
        findLauncher(context)?.setLaunchingActivity(true)
    }

    override fun onStartWebGamesActivity() {
        EetWebGamesActivity::class.launchActivity(context)
        findLauncher(context)?.setLaunchingActivity(true)
    }

    /**
     * Each article becomes an ArticleCard with a cleaned title, a null image or publisher turned
     * into an empty string, an icon address built from the page host, and a relative age.
     */
    fun LazyListScope.appendNewsItems(
        articles: List<NewsArticleEntity>,
        onArticleClick: (NewsArticleEntity) -> Unit
    ) {
        items(articles) { article ->
            val imageUrl = article.imageUrl ?: ""
            // Drop the site suffix after '|' from the title
            var title = article.title
            // The title is cut only when '|' appears after the first character. For example,
            // "Headline | Site" becomes "Headline " and is then trimmed; a title that starts with
            // '|' is kept whole.
            val separatorIndex = title.indexOf('|')
            if (separatorIndex > 0) {
                title = title.substring(0, separatorIndex)
            }
            val publisher = article.publisher ?: ""
            val iconUrl = "https://www.google.com/s2/favicons?sz=64&domain=" + Uri.parse(article.pageUrl).host
            // The current time is read each time an item is composed, so the relative age updates
            // only when the item recomposes.
            val now = System.currentTimeMillis()
            // The age is rounded to whole minutes and written in the abbreviated relative form.
            ArticleCard(
                article,
                title.trim(),
                imageUrl,
                publisher,
                iconUrl,
                DateUtils.getRelativeTimeSpanString(
                    article.publishDate,
                    now,
                    DateUtils.MINUTE_IN_MILLIS,
                    DateUtils.FORMAT_ABBREV_RELATIVE
                ).toString(),
                onArticleClick
            )
        }
    }

    /**
     * Sponsored posts use their own fields directly, and the read time is shown in whole minutes
     * with a "min read" suffix.
     */
    fun LazyListScope.appendSpocoItems(
        posts: List<SponsoredPost>,
        onArticleClick: (SponsoredPost) -> Unit
    ) {
        items(posts) { post ->
            ArticleCard(
                post,
                post.headline,
                post.imageScaled,
                post.affiliate,
                post.icon,
                "${post.readTime} min read",
                onArticleClick
            )
        }
    }
}
