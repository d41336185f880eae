package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.api.news.model.NewsArticle
import com.ralvolia.api.news.model.NewsCategory
import kotlinx.coroutines.launch
import app.resources.StringResources
import news.data.SearchService

/**
 * Holds news sections that are revealed one per loadNextSection call, in the order of
 * titlesBySection.
 */
class SearchContentViewModel(
    private val searchService: SearchService,
    private val locationService: com.ralvolia.core.location.service.LocationService,
    private val newsApis: NewsApis,
    private val realtimeNewsApis: RealtimeNewsApis,
) : ViewModel() {

    /**
     * Starts with the Initial placeholder, which sectionKeysLive always drops, so observers never
     * receive it.
     */
    val sectionKeyState = MutableLiveData(listOf<SectionKey>(SectionKey.Initial))
    /**
     * Drops the first entry, for example [Initial, SponsoredLinks] becomes [SponsoredLinks]. An
     * empty list stays empty.
     */
    val sectionKeysLive: LiveData<List<SectionKey>> = sectionKeyState.map {
        when {
            it.isEmpty() -> emptyList()
            else -> it.drop(1)
        }
    }

    /**
     * Display order follows the entry order here, not the category numbers. Politics and travel
     * carry null as their second value.
     */
    val titlesBySection = mapOf<SectionKey, Int>(
        SectionKey.SponsoredLinks to StringResources.feature_search2_section_sponsored_links_title,
        SectionKey.SponsoredPosts to StringResources.feature_search2_section_sponsored_posts_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(0, "local"), "LOCAL") to StringResources.feature_search2_section_local_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(1, "top-stories"), "HEADLINES") to StringResources.feature_search2_section_top_stories_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(2, "world"), "WORLD") to StringResources.feature_search2_section_world_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(3, "national"), "NATION") to StringResources.feature_search2_section_national_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(4, "politics"), null) to StringResources.feature_search2_section_political_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(7, "entertainment"), "ENTERTAINMENT") to StringResources.feature_search2_section_entertainment_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(12, "sports"), "SPORTS") to StringResources.feature_search2_section_sports_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(5, "technology"), "TECHNOLOGY") to StringResources.feature_search2_section_technology_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(11, "science"), "SCIENCE") to StringResources.feature_search2_section_science_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(6, "health"), "HEALTH") to StringResources.feature_search2_section_health_news_title,
        SectionKey.RealtimeNewsArticles(NewsCategory(8, "travel"), null) to StringResources.feature_search2_section_travel_news_title,
    )

    // Sections not loaded yet, in display order
    val remainingSections = titlesBySection.keys.toMutableList()

    /**
     * Returns null for a missing body and for an empty list, so callers treat both the same way.
     */
    private suspend fun fetchCategory(apis: NewsApis, category: SectionKey.RealtimeNewsArticles): List<NewsArticle>? {
        return apis.getCategoryArticles(category.categoryId, 5, 1).body()
            ?.takeIf { it.isNotEmpty() }
    }

    /**
     * Like fetchCategory, an empty article list comes back as null.
     */
    private suspend fun fetchTopStories(apis: RealtimeNewsApis): List<NewsArticle>? {
        return apis.getTopStories().body()?.articles?.takeIf { it.isNotEmpty() }
    }

    private suspend fun fetchLocal(apis: RealtimeNewsApis, location: String): List<NewsArticle>? {
        return apis.getLocal(location).body()?.articles?.takeIf { it.isNotEmpty() }
    }

    private suspend fun fetchTopic(apis: RealtimeNewsApis, topic: String): List<NewsArticle>? {
        return apis.getTopic(topic).body()?.articles?.takeIf { it.isNotEmpty() }
    }

    /**
     * Returns true if a section was queued and false once all are loaded, so callers can stop
     * paging.
     */
    fun loadNextSection(): Boolean {
        if (remainingSections.isNotEmpty()) {
            viewModelScope.launch {
                val key = remainingSections.removeAt(0)
                // Appends the key and publishes a new list. orEmpty() covers a null value.
                sectionKeyState.value = sectionKeyState.value.orEmpty() + key
            }
            return true
        } else {
            return false
        }
    }
}
