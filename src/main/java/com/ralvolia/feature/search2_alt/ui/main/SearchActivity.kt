package com.ralvolia.feature.search2_alt.ui.main

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapter.listeners.BaseSearchItem
import app.adapter.listeners.HistoryItem
import app.adapter.listeners.NewsArticleItem
import app.adapter.listeners.SearchTextItem
import app.adapter.listeners.SponsoredLinkItem
import app.adapter.listeners.SponsoredLinkItem2
import app.adapter.listeners.TitledItem
import app.adapter.listeners.TrendingItem
import app.factory.ContextInvoker
import app.feedback.SearchBarClearClickListener
import app.resources.IntResources
import app.ui.binding2.SearchResultsFragment
import app.ui.binding2.SearchToolsFragment
import app.router.FeatureRouter
import app.util.AppUtils
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.search.service.EetSearchService
import navigation.ActivityLauncher
import search.list.SponsoredPostItem
import ui.binding.SearchBarBaseBinding

/**
 * The search screen that SearchRouterActivity opens by default (the remote config can pick
 * another): its search bar (SearchBarBinding) over the content fragment (the quick links and news,
 * SearchResultsFragment) or, in search mode, the tools fragment (the suggestions for the typed
 * text, SearchToolsFragment); both share SearchAltViewModel. The fragments keep their scroll
 * states in [savedStates] and hand their rows' taps to the on*Click members.
 */
class SearchActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_INDEX = 0
        const val MODE_CONTENT = 0
        const val MODE_SEARCH = 1
    }

    /** The fragments' list states, by the adapter or holder they belong to. */
    val savedStates = HashMap<Any, Any?>()

    val service: EetSearchService by lazy { EetSearchService(this) }

    val viewModel: SearchAltViewModel by lazy(LazyThreadSafetyMode.NONE) { ContextInvoker(this, 6)() as SearchAltViewModel }

    /** The search bar and the fragments' container. */
    var binding: SearchBarBaseBinding? = null

    /** The bar while search mode holds it; null outside search mode. */
    var searchBarBinding: SearchBarBaseBinding? = null

    val defaultMode = MODE_CONTENT
    var currentMode = defaultMode

    // By tag, so that a recreated screen finds the fragments its fragment manager restored
    val contentFragment: Fragment by lazy { supportFragmentManager.findFragmentByTag("content") ?: SearchResultsFragment() }
    val toolsFragment: Fragment by lazy { supportFragmentManager.findFragmentByTag("tools") ?: SearchToolsFragment() }
    var currentFragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = DataBindingUtil.setContentView<SearchBarBaseBinding>(this, IntResources.feature_search2_activity_search_alt)
        bar.lifecycleOwner = this
        bar.setViewModel(viewModel)
        // Bound now, so that the input's watcher hands the launcher's text below to the view model
        bar.executePendingBindings()
        binding = bar
        currentFragment = supportFragmentManager.findFragmentById(bar.fragmentContainer.id)?.takeUnless { it.isDetached }

        // Back leaves search mode first; on the content it closes the screen.
        onBackPressedDispatcher.addCallback(this) {
            if (SearchActivityAction(this@SearchActivity, 0)() != true) finish()
        }
        bar.backIcon.setOnClickListener(SearchBarClearClickListener(11, bar, this))
        bar.searchInput.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) enterSearchMode(bar) }

        if (currentFragment == null) showContentFragment()
        attachBinding(bar)
        // The launcher's search bar hands its text and asks for the input's focus.
        intent.getStringExtra("query")?.let { bar.searchInput.setText(it) }
        if (intent.getBooleanExtra("focus_search", false)) bar.searchInput.requestFocus()
    }

    private fun show(fragment: Fragment, tag: String) {
        if (fragment === currentFragment) return
        supportFragmentManager.beginTransaction().apply {
            currentFragment?.let { detach(it) }
            // A fragment that show() left is detached (isAdded is false then too): it is attached again.
            if (fragment.isDetached) attach(fragment) else add(binding!!.fragmentContainer.id, fragment, tag)
        }.commitNow()
        currentFragment = fragment
    }

    /** The content fragment, in the default mode. */
    fun showContentFragment() {
        show(contentFragment, "content")
        currentMode = defaultMode
    }

    /** Search mode: the suggestions for the input, which has the focus. */
    fun enterSearchMode(bar: SearchBarBaseBinding) {
        searchBarBinding = bar
        currentMode = MODE_SEARCH
        ResetHintAction(bar, 0)()
        show(toolsFragment, "tools")
    }

    fun exitSearchMode() = showContentFragment()

    /** The bar over the content: without the focus, with its hint. */
    fun attachBinding(bar: SearchBarBaseBinding) {
        bar.searchInput.clearFocus()
        SetSearchHintAction(bar, this, 0)()
    }

    /** The bar back from search mode. */
    fun restoreSearchBar(bar: SearchBarBaseBinding) {
        searchBarBinding = null
        attachBinding(bar)
    }

    /** A news row: the headlines screen for the article with its page in a custom tab on top. */
    fun onNewsArticleClick(view: View, item: NewsArticleItem, position: Int) {
        Analytics.logTap("news_article") { put("position", position) }
        val headlines = FeatureRouter.createIntent(this, "headlines")
            ?.putExtra("article_id", item.article.id)
            ?.putExtra("category_id", item.article.category?.id)
            ?.also { AppUtils.putSource(it, ActivityLauncher.getStartFrom(this)) }
        val page = service.createCustomTabsIntent().intent.setData(Uri.parse(item.article.pageUrl))
        startActivities(listOfNotNull(headlines, page).toTypedArray())
    }

    /** A sponsored post: logged, then its link in a custom tab. */
    fun onSponsoredPostClick(view: View, item: SponsoredPostItem, position: Int) {
        Analytics.logEventWith("spoco_click") {
            put("start_from", ActivityLauncher.getStartFrom(this@SearchActivity))
            item.post.uid?.let { put("uid", it) }
            item.post.affiliate?.let { put("affiliate", it) }
        }
        service.launchCustomTab(Uri.parse(item.post.link))
    }

    /** A quick link: logged, then opened in a custom tab. */
    fun onSwipeItemClick(view: View, item: SponsoredLinkItem, position: Int) {
        Analytics.logEventWith("quicklink_click") { put("location", "quicklinks") }
        service.launchCustomTab(Uri.parse(item.link.rurl))
    }

    /** An action card: the feature its title names. */
    fun onPostClick(view: View, item: TitledItem, position: Int) {
        Analytics.logTap("action_card") { put("card", item.title) }
        FeatureRouter.createIntent(this, item.title)?.let { startActivity(it) }
    }

    /** A suggestion, history, trending or quick-link row: searched or opened. */
    fun onSearchItemClick(view: View, item: BaseSearchItem, position: Int) {
        when (item) {
            is SearchTextItem -> service.performSearch(item.text, "autocomplete")
            is HistoryItem -> service.performSearch(item.text, "recent")
            is TrendingItem -> service.performSearch(item.topic.title, "topic")
            is SponsoredLinkItem2 -> service.launchCustomTab(Uri.parse(item.link.rurl))
        }
    }
}
