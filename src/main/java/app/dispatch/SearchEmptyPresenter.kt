/*
 * Fills the suggestions list from the results it observes. An error with no data becomes a single
 * tappable retry row, and loading shows a spinner row only while the list is empty. Content
 * becomes one row per item, plus native ad rows and a bottom spacer. The instance registers with
 * the activity lifecycle when built and releases its ad cache when the activity is destroyed. The
 * binding is set from outside and is read only while building content, to size the spacer and
 * scroll back to the top.
 */
package app.dispatch

import androidx.lifecycle.LifecycleOwner
import app.adapter.ItemAdapter
import app.adapter.SizeModel
import app.adapter.listeners.HistoryItem
import app.adapter.listeners.InfoItem
import app.adapter.listeners.LoadingItem
import app.adapter.listeners.SearchTextItem
import app.adapter.listeners.SponsoredLinkItem2
import app.adapter.listeners.TrendingItem
import app.item.DiffItem
import activities.screenName
import android.view.View
import easy.launcher.DrawableIds
import app.resources.IntResources
import app.resources.StringResources
import app.input.AdEventNames
import com.ralvolia.core.ads.nativead.NativeAdCache
import com.ralvolia.core.ads.nativead.source.AdConfig
import com.ralvolia.core.ads.nativead.source.AppLovinNativeAdSource
import com.ralvolia.core.ads.view.EetNativeAdSize
import com.ralvolia.core.network.exception.NoNetworkException
import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache
import com.ralvolia.feature.search2.ui.main.AppFeature
import com.ralvolia.feature.search2.ui.main.AutocompleteItem
import com.ralvolia.feature.search2.ui.main.RecentSearchItem
import com.ralvolia.feature.search2.ui.main.SearchActivity
import com.ralvolia.feature.search2.ui.main.SearchSuggestionsViewModel
import com.ralvolia.feature.search2.ui.main.SponsoredLinkItem
import com.ralvolia.feature.search2.ui.main.TitledItem
import com.ralvolia.feature.search2.ui.main.TrendingTopicItem
import search.list.EmptyItem
import search.list.NativeAdItem
import ui.binding.SearchResultsBaseBinding
import android.graphics.Rect
import timber.log.Timber

class SearchEmptyPresenter(
    private val activity: SearchActivity,
    private val viewModel: SearchSuggestionsViewModel,
    @JvmField val adapter: ItemAdapter,
    adsCache: SearchAdsCache,
) : ResourceObserver {
    /**
     * While this is null, the bottom spacer is 0 high and the scroll back to the top is skipped.
     */
    var binding: SearchResultsBaseBinding? = null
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

    init {
        // Registering here is what makes onDestroy run; adLoader is declared above this block, so
        // it already exists when any lifecycle callback arrives.
        activity.lifecycle.addObserver(this)
    }


    override fun showError(
        data: Any?,
        error: Throwable,
    ) {
        // A value that is not a list throws here; null is allowed and counts as empty below.
        data as List<*>?
        Timber.e(error, "showError: ${data?.size}, ${error.message}")
        // If the error still carries rows, the adapter is left as it is, so the rows already shown
        // stay on screen.
        if (data.isNullOrEmpty())
            // The text depends on the error: NoNetworkException gets the network-unavailable
            // message, and any other error gets the content-not-found message; both offer tap to
            // retry.
            adapter.submitList(
                listOf(
                    EmptyItem(
                        id = DrawableIds.ic_baseline_running_with_errors_24,
                        text = (if (error is NoNetworkException)
                            activity.getString(StringResources.network_unavailable_tap_to_try_again)
                        else
                            activity.getString(StringResources.content_not_found_tap_to_try_again)) as String,
                        onClickListener = object : View.OnClickListener {
                            override fun onClick(view: View?) {
                                // The reload's outcome comes back through onChanged like any other
                                // result.
                                viewModel.refresh()
                            }
                        }
                    )
                )
            )
    }

    override fun showLoading(
        data: Any?,
    ) {
        data as List<*>?
        Timber.d("showLoading: ${data?.size}")
        // The data is only logged; rows already shown are kept during a reload, and the spinner
        // appears only on an empty list.
        if (adapter.items.isEmpty())
            adapter.submitList(
                listOf(
                    LoadingItem()
                )
            )
    }

    override fun showContent(
        data: Any,
    ) {
        // The cast is unchecked, so a mismatched element type shows up only in the when below.
        data as List<TitledItem>
        Timber.d("showContent: ${data.size}")

        // Falls back to the empty state when there is nothing to show or no list to scroll
        data
            .takeIf(Collection<*>::isNotEmpty)
            ?.let { items ->
                val isTrending = items.all { it is TrendingTopicItem }

                // Each item maps to exactly one row by its type, and a TitledItem of any other
                // type throws; ad rows are appended right after the row of their item.
                items
                    .mapIndexed { index, item ->
                        mutableListOf<DiffItem>(
                            when (item) {
                                is AppFeature ->
                                    InfoItem(
                                        info = item.info,
                                    )

                                is AutocompleteItem ->
                                    SearchTextItem(
                                        text = item.text
                                    )

                                is SponsoredLinkItem ->
                                    SponsoredLinkItem2(
                                        link = item.link
                                    )

                                is RecentSearchItem ->
                                    HistoryItem(
                                        text = item.text
                                    )

                                is TrendingTopicItem ->
                                    TrendingItem(
                                        topic = item.topic,
                                    )

                                else -> throw NoWhenBranchMatchedException()
                            }
                        ).apply {
                            // Ads go only into lists made entirely of trending topics, after the
                            // items at indexes 2, 16, 30 and so on. For example, 20 trending items
                            // give ads after items 2 and 16: 20 rows, 2 ads and the spacer make
                            // 23.
                            if (isTrending && index % 14 == 2) {
                                // Connectivity is checked once while the list is built, so being
                                // offline at that moment drops the ad rows until the next content
                                // arrives.
                                if (NetworkUtils.isNetworkAvailable(activity.applicationContext)) {
                                    add(
                                        NativeAdItem(
                                            adProvider = adLoader,
                                            adSize = EetNativeAdSize.MEDIUM,
                                        )
                                    )
                                }
                            }
                        }.toList()

                    }
                    .flatten()
                    // Bottom spacer as tall as the part of the window hidden below the visible frame
                    .plusElement(
                        SizeModel(
                            binding?.root?.let { root ->
                                val height = root.rootView.height
                                // The spacer height is the root view's height minus the bottom of
                                // the visible window frame, e.g. 2400 - 1500 = 900, and it is
                                // never below 0.
                                val visibleFrame = Rect()
                                root.getWindowVisibleDisplayFrame(visibleFrame)
                                (height - visibleFrame.bottom).coerceAtLeast(0)
                            } ?: 0
                        )
                    )
            }
            ?.let {
                // The whole list is replaced, and then thirdRecycler jumps back to the first row.
                adapter.submitList(it)
                binding?.thirdRecycler?.scrollToPosition(0)
            }
            ?: run {
                // Empty content leaves any rows already shown in place; only an empty adapter gets
                // the no-suggestions row, which has no click action.
                if (adapter.items.isEmpty())
                    adapter.submitList(
                        listOf(
                            EmptyItem(
                                id = DrawableIds.ic_baseline_filter_list_24,
                                text = activity.getString(StringResources.feature_search2_empty_no_suggest),
                                onClickListener = null,
                            )
                        )
                    )
            }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Timber.d("onDestroy: ")
        // Releases the shared ad cache once the activity is destroyed; the ad rows use it as their
        // provider.
        adLoader.destroy()
    }

}
