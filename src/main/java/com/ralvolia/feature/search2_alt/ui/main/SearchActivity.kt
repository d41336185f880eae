package com.ralvolia.feature.search2_alt.ui.main

import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.adapter.listeners.BaseSearchItem
import app.adapter.listeners.HistoryItem
import app.adapter.listeners.NewsArticleItem
import app.adapter.listeners.SearchTextItem
import app.adapter.listeners.SponsoredLinkItem
import app.adapter.listeners.SponsoredLinkItem2
import app.adapter.listeners.TitledItem
import app.adapter.listeners.TrendingItem
import app.router.FeatureRouter
import app.util.AppUtils
import com.ralvolia.core.analytics.Analytics
import com.ralvolia.core.search.service.EetSearchService
import navigation.ActivityLauncher
import search.list.SponsoredPostItem

/**
 * The search screen that SearchRouterActivity opens by default (the remote config can pick
 * another). Its search bar (SearchBarBinding), content and results fragments and
 * SearchAltViewModel come with the files that use them. The fragments keep their scroll states in
 * [savedStates] and hand their rows' taps to the on*Click members.
 */
class SearchActivity : AppCompatActivity() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /** The fragments' list states, by the adapter or holder they belong to. */
    val savedStates = HashMap<Any, Any?>()

    val service: EetSearchService by lazy { EetSearchService(this) }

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
