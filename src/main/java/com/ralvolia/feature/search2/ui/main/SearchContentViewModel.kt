/*
 * Builds the search screen's content one section at a time. Each loadNextSection call takes the
 * next filter from remainingSections and fetches its content on the IO dispatcher. The result is
 * appended to sectionKeyState, followed by a LoadingSection marker while more sections remain.
 * News sections try a realtime source first and fall back to category articles. Failed sections
 * are logged and skipped by loading the next one. The UI observes sectionKeysLive, which hides the
 * first entry of the state list.
 */
package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.resources.StringResources
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.api.news.model.NewsArticle
import com.ralvolia.api.news.model.NewsCategory
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.core.location.service.LocationServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.data.SearchService
import news.data.SponsoredSearchRepository
import timber.log.Timber

/**
 * The sponsored branches cast searchService to SponsoredSearchRepository, and local news casts
 * locationService to LocationServiceImpl; with other implementations the cast throws inside
 * runCatching, so those sections are skipped.
 */
class SearchContentViewModel(
    private val searchService: SearchService,
    private val locationService: LocationService,
    private val newsApis: NewsApis,
    private val realtimeNewsApis: RealtimeNewsApis,
) : ViewModel() {

    /**
     * Starts as a single Initial item; onSuccess only filters out LoadingSection, so Initial stays
     * first in every posted list.
     */
    val sectionKeyState = MutableLiveData(listOf<SearchItem>(SearchItem.Initial))
    /**
     * drop(1) strips that leading Initial, for example [Initial, SponsoredLinks, LoadingSection]
     * becomes [SponsoredLinks, LoadingSection].
     */
    val sectionKeysLive: LiveData<List<SearchItem>> = sectionKeyState.map {
        when {
            it.isEmpty() -> emptyList()
            else -> it.drop(1)
        }
    }

    // Shared with the search2_alt topics' titles (ActivityLauncher.getTopicTitle)
    companion object {
        /**
         * mapOf keeps insertion order, so this order is the order sections are loaded and shown.
         * Categories 0 and 1 get special loaders below. Politics and travel have no realtime
         * topic, so they go straight to the category fetch.
         */
        val titlesBySection = mapOf<SearchFilter, Int>(
            SponsoredLinksFilter.SPONSORED_LINKS to StringResources.feature_search2_section_sponsored_links_title,
            SponsoredPostsFilter.SPONSORED_POSTS to StringResources.feature_search2_section_sponsored_posts_title,
            RealtimeNewsArticles(NewsCategory(0, "local"), "LOCAL") to StringResources.feature_search2_section_local_news_title,
            RealtimeNewsArticles(NewsCategory(1, "top-stories"), "HEADLINES") to StringResources.feature_search2_section_top_stories_title,
            RealtimeNewsArticles(NewsCategory(2, "world"), "WORLD") to StringResources.feature_search2_section_world_news_title,
            RealtimeNewsArticles(NewsCategory(3, "national"), "NATION") to StringResources.feature_search2_section_national_news_title,
            RealtimeNewsArticles(NewsCategory(4, "politics"), null) to StringResources.feature_search2_section_political_news_title,
            RealtimeNewsArticles(NewsCategory(7, "entertainment"), "ENTERTAINMENT") to StringResources.feature_search2_section_entertainment_news_title,
            RealtimeNewsArticles(NewsCategory(12, "sports"), "SPORTS") to StringResources.feature_search2_section_sports_news_title,
            RealtimeNewsArticles(NewsCategory(5, "technology"), "TECHNOLOGY") to StringResources.feature_search2_section_technology_news_title,
            RealtimeNewsArticles(NewsCategory(11, "science"), "SCIENCE") to StringResources.feature_search2_section_science_news_title,
            RealtimeNewsArticles(NewsCategory(6, "health"), "HEALTH") to StringResources.feature_search2_section_health_news_title,
            RealtimeNewsArticles(NewsCategory(8, "travel"), null) to StringResources.feature_search2_section_travel_news_title,
        )
    }

    // Sections not loaded yet, in display order
    val remainingSections = titlesBySection.keys.toMutableList()

    /**
     * Returns null for a missing or empty body so callers can chain the next source with the elvis
     * operator.
     */
    private suspend fun fetchCategory(apis: NewsApis, category: RealtimeNewsArticles): List<NewsArticle>? {
        return apis.getCategoryArticles(category.newsCategory.id, 5, 1).body()
            ?.takeIf { it.isNotEmpty() }
    }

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
     * True means a load was launched, not that it succeeded; false once every section has been
     * taken.
     */
    fun loadNextSection(): Boolean {
        if (remainingSections.isNotEmpty()) {
            loadNextSectionInternal()
            return true
        } else {
            return false
        }
    }

    private fun loadNextSectionInternal() {
        viewModelScope.launch {
            // Removed before fetching, so a failed section is never retried; loadMore is captured
            // now because later calls shrink the list concurrently.
            val section = remainingSections.removeAt(0)
            val loadMore = remainingSections.isNotEmpty()
            withContext(Dispatchers.IO) {
                // On success, old LoadingSection markers are dropped, the new item is appended,
                // and a fresh marker is added only if loadMore is true.
                runCatching {
                    when (section) {
                        is SponsoredLinksFilter -> {
                            // error throws IllegalStateException, which runCatching turns into the
                            // onFailure path.
                            val data = (searchService as SponsoredSearchRepository)
                                .sponsoredApi.fetchQuickLinks()
                                .body() ?: error("no sponsored links")
                            SponsoredLinks(data.data)
                        }

                        is SponsoredPostsFilter -> {
                            val data = (searchService as SponsoredSearchRepository)
                                .sponsoredApi.fetchSearchPosts("search", null, 1)
                                .body()
                                ?: error("no sponsored posts")
                            SponsoredPosts(data.articles)
                        }

                        is RealtimeNewsArticles -> {
                            val newsCategory = section.newsCategory
                            // 0 and 1 match the ids given to local and top-stories in
                            // titlesBySection.
                            val articles = when (newsCategory.id) {
                                // local news, looked up by the IP location
                                0 -> {
                                    val location = (locationService as LocationServiceImpl).getIpLocation()
                                        ?: error("no location")
                                    // For example, name Lyon and countryName France give "Lyon,
                                    // France".
                                    val locality = "${location.name}, ${location.countryName}"
                                    fetchLocal(
                                        realtimeNewsApis,
                                        locality,
                                    ) ?: error("no local news for locality, $locality")
                                }

                                // top stories
                                1 -> {
                                    // Falls back to category id 1 from newsApis when the realtime
                                    // top stories are missing or empty.
                                    fetchTopStories(realtimeNewsApis)
                                        ?: fetchCategory(newsApis, section)
                                        ?: error("no top stories")
                                }

                                else -> {
                                    // Politics, with a null topic, skips the realtime call and
                                    // fetches category 4; sports tries topic SPORTS first, then
                                    // category 12.
                                    section.realtimeTopic?.let { fetchTopic(realtimeNewsApis, it) }
                                        ?: fetchCategory(newsApis, section)
                                        ?: error(
                                            "no articles for category, ${section.key}",
                                        )
                                }
                            }
                            // Keeps only articles with a non-empty imageUrl, then at most 5; for
                            // example, 8 articles with 3 imageless ones give the first 5 of the
                            // remaining 5. The list can end up empty even though the fetch
                            // returned articles.
                            NewsArticles(
                                category = newsCategory,
                                articles = articles.filter { it.imageUrl.isNotEmpty() }.take(5),
                            )
                        }

                        else -> error("no loader for section, $section")
                    }
                }.fold(
                    onSuccess = {
                        sectionKeyState.postValue((sectionKeyState.value?.filterNot { section -> section is LoadingSection } ?: emptyList()) + it + if (loadMore) listOf(LoadingSection) else emptyList())
                    },
                    onFailure = {
                        Timber.e(it, "failed to load news category, ${it.message}")
                        loadNextSection()
                    },
                )
            }
        }
    }
}
