/*
 * Bundles several two-argument lambda bodies into one Function2, and the constructor's caseIndex
 * picks which body runs. The bodies cover Koin factory definitions, appenders for ktor's URL and
 * header builders and for HttpURLConnection, list builders for the search screens, and a
 * scroll-to-section callback for the all-apps list. Each instance holds one captured value whose
 * expected type depends on caseIndex. invoke casts captured, p1 and p2 to the types its branch
 * needs, so a mismatched pairing fails with ClassCastException only when the lambda is called. Any
 * caseIndex outside 0 through 13 falls through to the else branch, which builds the weather API
 * client.
 */
package app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvolia.api.location.LocationApis
import com.ralvolia.api.news.model.NewsArticle
import com.ralvolia.api.weather.WeatherApis
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.push.PushEventTracker
import com.ralvolia.core.search.data.model.SponsoredLink
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.ralvolia.feature.search2.ui.main.AppFeature
import com.ralvolia.feature.search2.ui.main.AutocompleteItem
import com.ralvolia.feature.search2.ui.main.RecentSearchItem
import com.ralvolia.feature.search2.ui.main.SponsoredLinkItem
import com.ralvolia.feature.search2.ui.main.TrendingTopicItem
import com.ralvolia.feature.search2_alt.ui.main.NewsSectionUiModel
import com.ralvolia.feature.search2_alt.ui.main.SearchQueryResponse
import com.ralvolia.kmp.games.foundation.data.models.UserData
import com.ralvolia.kmp.games.foundation.data.userdata.UserDataRepository
import easy.launcher.LauncherApplication
import easy.launcher.allapps.view.LauncherAppsListFragment
import easy.launcher.cpa.installs.CpaInstallsDatabase
import com.ralvolia.core.ads.nativead.AdProvider
import app.item.DiffItem
import id.ActivityLauncher
import app.allapps.AllAppsItem
import app.allapps.nav.AllAppsNavigationDialog
import app.adapter.listeners.InfoItem
import app.adapter.listeners.HistoryItem
import app.adapter.listeners.LoadingItem
import app.adapter.listeners.NewsArticleAltItem
import app.adapter.listeners.NewsSectionChipItem
import app.adapter.listeners.SearchTextItem
import app.adapter.listeners.SponsoredLinkIconAltItem
import app.adapter.listeners.SponsoredLinkItem2
import app.adapter.listeners.TrendingItem
import app.adapter.listeners.TrendingSearchesItem
import app.network.interceptors.AnalyticsIdQueryInterceptor
import app.network.interceptors.AppInfoQueryInterceptor
import app.network.interceptors.DeviceHeaderInterceptor
import app.ui.binding2.SearchResultsFragment
import app.ui.binding2.SearchToolsFragment
import app.util3.CenterSmoothScroller
import app.util3.ToastUtils
import io.ktor.http.HeadersBuilder as HeaderValuesBuilder
import io.ktor.http.URLBuilder as RequestUrlBuilder
/* Left out with kinds 5, 8 and 9 (the libraries' own code; see there):
import http.HeaderNames
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt
import kotlinx.coroutines.future.FutureKt
*/
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import inject.KoinScope
import search.list.NativeAdItem
import search.list.SectionTitleItem
import search.list.SponsoredPostAltItem
import timber.log.Timber

/**
 * Several two-argument lambda bodies in one class; [caseIndex] selects the body and
 * [captured] is the value it closes over.
 */
class SwitchFunction2(val captured: Any?, val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Every branch casts its untyped arguments to generic types such as List<String> or
     * DataStore<Preferences>. Those type arguments are erased at runtime, so the casts check only
     * the raw type, and a wrong element type surfaces later where an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // Each branch returns its own result: a built object for the Koin definitions, a list of
        // adapter items for the search screens, or Unit for the side-effect branches.
        when (caseIndex) {
            0 -> {
                val page = p1 as KoinScope
                // Resolves the DataStore registered under the "user_data" qualifier from the Koin
                // scope passed as p1; p2 is not used in this branch.
                val user = page.get(
                    DataStore::class, named(
                        "user_data"
                    ), null
                ) as DataStore<Preferences>
                // A new repository is built on each call, pairing that store with the UserData the
                // lambda captured.
                return UserDataRepository(user, captured as UserData)
            }
            // Appends every value in p2 under the parameter name p1 to the captured builder's
            // query parameters; existing parameters are kept, not replaced.
            1 -> {
                (captured as RequestUrlBuilder).parameters.appendAll(p1 as String, p2 as List<String>)
                return Unit
            }
            2 -> {
                // Merges two streams into one flat list in display order: the sponsored-link row
                // comes first, then the news chip row, then the articles with ads mixed in.
                val queryResponse = p1 as SearchQueryResponse
                val newsSection = p2 as NewsSectionUiModel
                Timber.d("observeNewsSection: queryResponse = $queryResponse, newsSection=$newsSection")

                val allItems = mutableListOf<Any>()
                val fragment = captured as SearchResultsFragment

                val sponsoredLinks = queryResponse.sponsoredLinks
                // Loading adds nothing. An error still shows whatever link data it carries, so
                // links loaded earlier stay on screen after a failed refresh.
                when (sponsoredLinks) {
                    is NetworkLoading<*> -> { /* no-op */
                    }

                    is NetworkError<*> -> {
                        Timber.e(sponsoredLinks.error, "observeQueryResponse: sponsored links error")
                        val links = sponsoredLinks.data as List<SponsoredLink>?
                        if (!links.isNullOrEmpty()) {
                            // The links go to the nested adapter behind listKey, and only
                            // listState is added to the outer list, so the whole strip counts as
                            // one row.
                            fragment.listKey.submitList(links.map { SponsoredLinkIconAltItem(it) })
                            allItems.add(fragment.listState)
                        }
                    }

                    is NetworkSuccess<*> -> {
                        val links = sponsoredLinks.data as List<SponsoredLink>
                        if (links.isNotEmpty()) {
                            fragment.listKey.submitList(links.map { SponsoredLinkIconAltItem(it) })
                            allItems.add(fragment.listState)
                        }
                    }
                }

                // News section
                val topicIds = newsSection.allNewsTopicIds
                // The whole news block depends on topic ids. With null or empty ids, neither the
                // chips nor the articles are shown, even if the articles finished loading.
                if (!topicIds.isNullOrEmpty()) {
                    fragment.gridKey.submitList(topicIds.map {
                        NewsSectionChipItem(
                            ActivityLauncher.getTopicTitle(
                                fragment.requireActivity(),
                                it.id
                            ), it
                        )
                    })
                    // As with the links, the chip list is submitted to its own adapter, and
                    // gridState stands in for it as a single row.
                    allItems.add(fragment.gridState)

                    val newsArticles = newsSection.newsArticles
                    when (newsArticles) {
                        is NetworkLoading<*> -> allItems.add(LoadingItem())
                        is NetworkError<*> -> allItems.add(SectionTitleItem("Service unavailable"))
                        is NetworkSuccess<*> -> {
                            val articles = newsArticles.data as List<*>
                            // An ad follows each index divisible by 4. With 6 articles, ads follow
                            // indices 0 and 4. The boolean passed to each item is true only when
                            // it is neither last nor followed by an ad: false, true, true, true,
                            // false, false. Entries of other types add no row but can still be
                            // followed by an ad.
                            articles.forEachIndexed { index, item ->
                                val hasAd = index % 4 == 0
                                when (item) {
                                    is SponsoredPost -> allItems.add(
                                        SponsoredPostAltItem(
                                            item,
                                            index < articles.size - 1 && !hasAd
                                        )
                                    )

                                    is NewsArticle -> allItems.add(
                                        NewsArticleAltItem(
                                            item,
                                            index < articles.size - 1 && !hasAd
                                        )
                                    )
                                }

                                // An ad is added only when the fragment has an activity and
                                // NetworkUtils reports a connection. Offline, or once the fragment
                                // is detached, the articles appear with no ads between them.
                                if (hasAd && fragment.activity?.applicationContext?.let { NetworkUtils.isNetworkAvailable(it) } == true) {
                                    allItems.add(
                                        NativeAdItem(
                                            fragment.nativeAd.value as AdProvider,
                                            EetNativeAdSize.MEDIUM
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                return allItems
            }
            3 -> {
                // p1 carries the action cards and p2 the search response, the reverse of the order
                // in branch 2.
                val actionCards = p1 as NetworkResult<*>
                val queryResponse = p2 as SearchQueryResponse
                Timber.d("observeQueryResponse: actionCards=$actionCards, queryResponse = $queryResponse")

                val suggestionResult = queryResponse.suggestions
                // Suggestions gate the whole screen. Loading returns a single LoadingItem, while
                // an error or null success data returns an empty list before the action cards are
                // looked at.
                val results = when (suggestionResult) {
                    is NetworkLoading<*> -> return listOf(LoadingItem())
                    is NetworkError<*> -> return emptyList<Any>()
                    is NetworkSuccess<*> -> suggestionResult.data as List<*>? ?: return emptyList<Any>()
                }

                // Check if query is empty
                val queryText = queryResponse.query.text
                // A null query text and an empty one both count as empty.
                val isEmpty = queryText.isNullOrEmpty()

                // Query is empty and there are results, show action cards
                if (isEmpty && results.isNotEmpty()) {
                    // An empty query with suggestions present gets the tools layout instead of a
                    // suggestion list: an action-card row, an ad, then the trending searches and a
                    // second ad.
                    val list = mutableListOf<Any>()
                    // The cards' data is read in every state, so cards carried by a loading or
                    // failed result are still shown.
                    val actionCardsList = when (actionCards) {
                        is NetworkLoading<*> -> actionCards.data
                        is NetworkSuccess<*> -> actionCards.data
                        is NetworkError<*> -> actionCards.data
                    } as List<*>?
                    val fragment = captured as SearchToolsFragment

                    if (!actionCardsList.isNullOrEmpty()) {
                        // The card list is handed to the nested adapter, and listState joins the
                        // outer list as a single row.
                        fragment.listKey.submitList(actionCardsList as List<DiffItem>)
                        list.add(fragment.listState)
                    }

                    // Get activity context
                    val activity = fragment.activity
                    // Each ad slot rechecks the network. Offline, the layout is just the cards and
                    // trending searches.
                    if (activity?.applicationContext?.let { NetworkUtils.isNetworkAvailable(it) } == true)
                        list.add(NativeAdItem(fragment.nativeAd.value as AdProvider, EetNativeAdSize.MEDIUM))

                    // Add trending searches list as RecyclerView item
                    val trendingTopics = results.filterIsInstance<TrendingTopicItem>()
                    // All trending topics are wrapped into one TrendingSearchesItem row. The
                    // second ad is added only when that row exists, so at most two ads appear.
                    if (trendingTopics.isNotEmpty()) {
                        list.add(TrendingSearchesItem(ArrayList(trendingTopics)))
                        if (fragment.activity?.applicationContext?.let { NetworkUtils.isNetworkAvailable(it) } == true)
                            list.add(NativeAdItem(fragment.nativeAd.value as AdProvider, EetNativeAdSize.MEDIUM))
                    }

                    return list
                }

                // Map and return search results
                val suggestions = results.map {
                    // Each suggestion type maps to exactly one adapter item. Any other type throws
                    // NoWhenBranchMatchedException, so a new suggestion type needs its own branch
                    // here.
                    when (it) {
                        is AppFeature -> InfoItem(it.info)
                        is AutocompleteItem -> SearchTextItem(it.text)
                        is SponsoredLinkItem -> SponsoredLinkItem2(it.link)
                        is RecentSearchItem -> HistoryItem(it.text)
                        is TrendingTopicItem -> TrendingItem(it.topic)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }

                // An empty query with zero suggestions also reaches this mapping. It yields an
                // empty list, so the user sees the "No suggestions" title rather than a blank
                // screen.
                if (suggestions.isNotEmpty()) return suggestions
                return listOf(SectionTitleItem("No suggestions"))
            }
            4 -> {
                // The value is read and discarded, so only the effect of the read itself matters
                // here.
                LauncherApplication.initState
                // Builds the push tracker around the application instance this lambda captured.
                return PushEventTracker(captured as LauncherApplication)
            }
            5 -> {
                /* Left out: kind 5 is ktor's own header merge of its Android engine (mergeHeaders);
                it reads io.ktor.client.engine's private DATE_HEADERS set (l_2.a), which no public API
                gives, and the library runs its own copy.
                val key = p1 as String
                val values = p2 as List<String>
                // The value is read and discarded, so only the effect of the read itself matters
                // here.
                HeaderNames.names
                // Content-Length and Content-Type are dropped here, so neither reaches the
                // captured function.
                if ("Content-Length" == key) return Unit
                if ("Content-Type" == key) return Unit
                // Keys in this set get one call per value; all other keys are folded into a single
                // joined value.
                if (key in io.ktor.client.engine.l_2.a) {
                    for (value in values) {
                        (captured as SwitchFunction2).invoke(key, value)
                    }
                } else {
                    // Cookie values are joined with "; " and others with ",", so ["a", "b"]
                    // becomes "a,b".
                    val separator = when (key) {
                        "Cookie" -> "; "
                        else -> ","
                    }
                    (captured as SwitchFunction2).invoke(key, values.joinToString(separator))
                }
                return Unit
                */
                return Unit
            }
            // addRequestProperty adds the value without overwriting earlier values for the same
            // key. HttpURLConnection throws IllegalStateException if this runs after the
            // connection is open.
            6 -> {
                (captured as HttpURLConnection).addRequestProperty(p1 as String, p2 as String)
                return Unit
            }
            // Appends every value under the name p1 to the captured ktor header builder, keeping
            // any values already present.
            7 -> {
                (captured as HeaderValuesBuilder).appendAll(p1 as String, p2 as List<String>)
                return Unit
            }
            8 -> {
                /* Left out: kind 8 is kotlinx.coroutines' own context check of SafeCollector; it
                reads the internal SafeCollector and its SafeCollector_common fold, which no public
                API gives, and the library runs its own copy.
                val capacity = p1 as Int
                return SafeCollector_commonKt.a(captured as SafeCollector<*>, capacity, p2 as CoroutineContext.Element)
                */
                return Unit
            }
            9 -> {
                /* Left out: kind 9 is kotlinx-coroutines' own completion handler of a future
                (FutureKt's private handler), which no public API gives, and the library runs its
                own copy.
                return FutureKt.c(captured as CompletableDeferred<Any?>, p1, p2 as Throwable?)
                */
                return Unit
            }
            // Only p2, the tapped section tag, is used; p1 is ignored.
            10 -> {
                val sectionTag = p2 as String
                val fragment = captured as LauncherAppsListFragment
                // Closes the section picker if it is showing. dismissAllowingStateLoss avoids a
                // crash when the fragment's state has already been saved.
                fragment.childFragmentManager.findFragmentByTag(
                    "AllAppsSectionPicker"
                )?.let { (it as? AllAppsNavigationDialog)?.dismissAllowingStateLoss() }

                // Every adapter item is cast to AllAppsItem, so any other item type in the list
                // throws. A tag with no matching section gives -1.
                val index = fragment.adapter.items.indexOfFirst { (it as AllAppsItem).section == sectionTag }
                // The scroll runs only when the section exists, the binding is still alive and the
                // layout manager is linear. The custom scroller is given the target index before
                // it starts.
                if (index >= 0) fragment.binding?.launcherAppsRecyclerView?.layoutManager?.let { (it as? LinearLayoutManager)?.let { it.startSmoothScroll(CenterSmoothScroller(fragment.requireActivity(), 2).apply { targetPosition = index }) } }
                return Unit
            }
            // Builds the shared OkHttp client with 10-second call and connect timeouts.
            11 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                val builder = OkHttpClient.Builder()
                    .callTimeout(10L, TimeUnit.SECONDS)
                    .connectTimeout(10L, TimeUnit.SECONDS)
                val interceptor = HttpLoggingInterceptor()
                // Request logging is set to BASIC only in debuggable builds and turned off
                // otherwise.
                interceptor.level = if (ToastUtils.isDebuggable(context)) HttpLoggingInterceptor.Level.BASIC
                else HttpLoggingInterceptor.Level.NONE
                return builder.addInterceptor(interceptor).build()
            }
            12 -> {
                val scope = p1 as KoinScope
                // Resolves the database from the scope and returns its install DAO.
                val database = scope.get(CpaInstallsDatabase::class, null, null) as CpaInstallsDatabase
                return database.installDao()
            }
            13 -> {
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                val client = scope.get(OkHttpClient::class, null, null) as OkHttpClient
                // newBuilder starts from the shared client, so its timeouts, logging and
                // connection pool carry over. The three query and header interceptors are added
                // after the logging one, in this order, and the base URL comes from a string
                // resource.
                return LocationApis.getInstance(
                    context.getString(easy.launcher.R.string.location_api_base_url),
                    client.newBuilder()
                        .addInterceptor(AnalyticsIdQueryInterceptor(context))
                        .addInterceptor(AppInfoQueryInterceptor(context))
                        .addInterceptor(DeviceHeaderInterceptor(context))
                        .build()
                )
            }
            else -> {
                // Built the same way as the location client but with the weather base URL. Because
                // this is the else branch, it also runs for any caseIndex with no branch of its
                // own.
                val scope = p1 as KoinScope
                val context = scope.get(Context::class, null, null) as Context
                val client = scope.get(OkHttpClient::class, null, null) as OkHttpClient
                return WeatherApis.getInstance(
                    context.getString(easy.launcher.R.string.weather_api_base_url),
                    client.newBuilder()
                        .addInterceptor(AnalyticsIdQueryInterceptor(context))
                        .addInterceptor(AppInfoQueryInterceptor(context))
                        .addInterceptor(DeviceHeaderInterceptor(context))
                        .build()
                )
            }
        }
    }
}
