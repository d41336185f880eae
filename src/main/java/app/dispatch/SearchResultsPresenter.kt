/*
 * Turns observed search content into list rows, section by section, and asks for further sections
 * as the user scrolls. Assigning the binding attaches the scroll pager to secondRecycler and
 * requests the first section at once. Each content result replaces the whole list, and both
 * content and errors set hasMore to false. Sponsored links, sponsored posts and news sections each
 * become a title, their items and, when online, a native ad row drawn from one shared cache. The
 * instance registers with the activity lifecycle when built and releases that cache when the
 * activity is destroyed.
 */
package app.dispatch

import activities.screenName
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.adapter.ItemAdapter
import app.adapter.SizeModel
import app.games.challenge.DelegatingInvoker
import app.item.DiffItem
import app.adapter.listeners.LoadingItem
import app.adapter.listeners.NewsArticleItem
import app.adapter.listeners.SponsoredLinksRow
import app.input.AdEventNames
import app.resources.IntResources
import app.resources.StringResources
import app.scroll.LoadMoreScrollListener
import app.util3.cleanWhitespace
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2.ui.main.LoadingSection
import com.ralvolia.feature.search2.ui.main.NewsArticles
import com.ralvolia.feature.search2.ui.main.SearchActivity
import com.ralvolia.feature.search2.ui.main.SearchContentViewModel
import com.ralvolia.feature.search2.ui.main.SearchItem
import com.ralvolia.feature.search2.ui.main.SponsoredLinks
import com.ralvolia.feature.search2.ui.main.SponsoredPosts
import search.list.CardGroupBottomItem
import search.list.CardGroupTopItem
import search.list.NativeAdItem
import search.list.SectionTitleItem
import search.list.SponsoredPostItem
import ui.binding.SearchResultsBaseBinding
import timber.log.Timber

class SearchResultsPresenter(
    val activity: SearchActivity,
    val viewModel: SearchContentViewModel,
    @JvmField val adapter: ItemAdapter,
    adsCache: SearchAdsCache,
) : ResourceObserver {
    /** The results list pages through [pager]; its first section loads as the list is handed on. */
    var binding: SearchResultsBaseBinding? = null
        set(value) {
            field = value
            // A null binding attaches nothing to any list, but the first-section request below
            // still runs.
            value?.secondRecycler?.addOnScrollListener(pager)
            // Calling onLoadMore directly loads the first section without waiting for a scroll,
            // and its Boolean answer becomes hasMore.
            pager.hasMore = pager.onLoadMore()
        }
    /**
     * Every ad row built in showContent shares this one cache, backed by adsCache; when an ad
     * changes, the whole adapter is redrawn rather than the single row.
     */
    private val adLoader = NativeAdCache(
        activity,
        AppLovinNativeAdSource(
            context = activity,
            config = AdConfig(
                screenName = activity.screenName,
                adSize = EetNativeAdSize.MEDIUM,
                adUnit = activity.getString(StringResources.native_search_main),
                adLayoutRes = IntResources.feature_search2_item_native_medium
            ),
            eventSet = AdEventNames(null)
        ),
        parentCache = adsCache,
        onNotifyItemChanged = { adapter.notifyDataSetChanged() },
    )
    /**
     * Load-more pages through the view model (DelegatingInvoker kind 2), which answers whether
     * more sections remain.
     */
    private val pager = LoadMoreScrollListener { DelegatingInvoker(this, 2)() as Boolean }

    init {
        // This is set before any binding is assigned, so the threshold holds from the first scroll
        // event.
        pager.visibleThreshold = 2
        // Registering here is what makes onDestroy run when the activity is destroyed.
        activity.lifecycle.addObserver(this)
    }


    override fun showError(
        data: Any?,
        error: Throwable,
    ) {
        Timber.e(error, "showError: ${error.message}")
        // The error's data is ignored and the adapter is left as it is, so rows already shown stay
        // while paging stops.
        pager.hasMore = false
    }

    override fun showContent(
        data: Any,
    ) {
        // The cast is unchecked; each element is matched against the section kinds below.
        data as List<SearchItem>
        Timber.d("showContent: ${data.size}")

        // Sections are flattened in order into one list, which replaces the adapter's contents on
        // every call.
        adapter.submitList(data.flatMap { item: SearchItem ->
            when (item) {
                is SponsoredLinks -> {
                    val links = item.links
                    if (links.isEmpty()) {
                        Timber.d("showContent: no sponsoredLinks found")
                        // An empty section still takes one row, a SizeModel(0), rather than a
                        // title.
                        listOf(SizeModel(0))
                    } else {
                        Timber.d("showContent: sponsoredLinks, ${links.size}")
                        // The links become one title row and one SponsoredLinksRow with the
                        // activity as its callbacks, so a non-empty links section gives 2 rows, or
                        // 3 with an ad.
                        mutableListOf<DiffItem>(
                            SectionTitleItem(activity.getString(StringResources.feature_search2_section_sponsored_links_title)),
                            SponsoredLinksRow(
                                links = links,
                                callbacks = activity
                            ),
                        ).apply {
                            // Connectivity is checked once while the list is built, so going
                            // offline drops the ad rows until the next content arrives.
                            if (NetworkUtils.isNetworkAvailable(activity.applicationContext)) {
                                add(
                                    NativeAdItem(
                                        adProvider = adLoader,
                                        adSize = EetNativeAdSize.MEDIUM,
                                    )
                                )
                            }
                        }.toList()
                    }
                }

                is SponsoredPosts -> {
                    val posts = item.posts
                    if (posts.isEmpty()) {
                        Timber.d("showContent: no sponsoredPosts found")
                        listOf(SizeModel(0))
                    } else {
                        Timber.d("showContent: sponsoredPosts, ${posts.size}")

                        // The rows are the title, the top of the card group, up to 5 posts, the
                        // bottom of the group, then an ad when online: 8 posts give 9 rows, and 2
                        // posts give 6.
                        mutableListOf<DiffItem>().apply {
                            add(
                                SectionTitleItem(activity.getString(StringResources.feature_search2_section_sponsored_posts_title))
                            )
                            add(
                                CardGroupTopItem(
                                    sectionId = "sponsored_posts",
                                )
                            )
                            addAll(
                                posts.take(5)
                                    .map { SponsoredPostItem(it, true) }
                            )
                            // Its caption is the view-more text formatted with the section title,
                            // and its click listener does nothing.
                            add(
                                CardGroupBottomItem(
                                    sectionId = "sponsored_posts",
                                    groupId = activity.getString(StringResources.feature_search2_news_category_view_more,
                                        activity.getString(StringResources.feature_search2_section_sponsored_posts_title),
                                    ),
                                    onClickListener = object : View.OnClickListener {
                                        override fun onClick(view: View?) {
                                        }
                                    }
                                )
                            )
                            if (NetworkUtils.isNetworkAvailable(activity.applicationContext)) {
                                add(
                                    NativeAdItem(
                                        adProvider = adLoader,
                                        adSize = EetNativeAdSize.MEDIUM,
                                    )
                                )
                            }
                        }.toList()
                    }
                }

                is NewsArticles -> {
                    val articles = item.articles
                    val category = item.category

                    if (articles.isEmpty()) {
                        Timber.d("showContent: no newsArticles found")
                        listOf(SizeModel(0))
                    } else {
                        Timber.d("showContent: newsArticles, ${articles.size}, $category")
                        // The title comes from the first titlesBySection entry whose key tabId
                        // equals the category id. Without a match, the label's hyphens become
                        // spaces and " News" is added, so "world-sports" becomes "world sports
                        // News" before cleanWhitespace.
                        val title =
                            SearchContentViewModel.titlesBySection.entries.find { it.key.tabId == category.id }?.value?.let { activity.getString(it) }
                                ?: (category.label.replace('-', ' ') + " News").cleanWhitespace()

                        mutableListOf<DiffItem>().apply {
                            add(
                                SectionTitleItem(title)
                            )
                            add(
                                CardGroupTopItem(
                                    sectionId = category.id.toString(),
                                )
                            )
                            // At most 5 articles are shown, in the same layout as sponsored posts.
                            addAll(
                                articles.take(5)
                                    .map { NewsArticleItem(it, true) }
                            )
                            add(
                                CardGroupBottomItem(
                                    sectionId = category.id.toString(),
                                    groupId = activity.getString(StringResources.feature_search2_news_category_view_more,
                                        title,
                                    ),
                                    onClickListener = object : View.OnClickListener {
                                        override fun onClick(view: View?) {
                                        }
                                    }
                                )
                            )
                            if (NetworkUtils.isNetworkAvailable(activity.applicationContext)) {
                                add(
                                    NativeAdItem(
                                        adProvider = adLoader,
                                        adSize = EetNativeAdSize.MEDIUM,
                                    )
                                )
                            }
                        }.toList()
                    }
                }

                is LoadingSection -> {
                    // A section that is still loading shows one spinner row in its place.
                    listOf(
                        LoadingItem()
                    )
                }

                // The content's starting placeholder has no rows (the section keys drop it).
                SearchItem.Initial -> emptyList()
            }
        })

        // Showing content ends the pending load, so the next scroll near the end loads the
        // following section.
        pager.hasMore = false
    }

    override fun showLoading(
        data: Any?,
    ) {
        // Loading is only logged; the adapter and hasMore stay unchanged.
        data as List<*>?
        Timber.d("showLoading: ${data?.size}")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy: ")
        // Releases the shared ad cache once the activity is destroyed.
        adLoader.destroy()
    }

}
