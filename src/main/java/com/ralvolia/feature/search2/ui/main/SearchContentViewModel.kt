package com.ralvolia.feature.search2.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.core.location.service.LocationServiceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import news.data.SearchService
import news.data.SponsoredSearchRepository
import timber.log.Timber

/**
 * Loads search sections one at a time, in queue order, and appends each result to the section
 * state.
 */
class SearchContentViewModel : ViewModel() {
    private lateinit var sectionKeyState: SectionKeyState
    private lateinit var locationService: LocationService
    private lateinit var newsApis: NewsApis
    private lateinit var realtimeNewsApis: RealtimeNewsApis
    private lateinit var searchService: SearchService
    /**
     * Sections still to load; each load consumes the first entry.
     */
    private val remainingSections = mutableListOf<SearchFilter>()

    private fun loadNextSectionInternal() {
        viewModelScope.launch {
            // The removal runs before the IO switch. An empty queue throws here, so callers must
            // only load while sections remain.
            val section = remainingSections.removeAt(0)
            // True only if sections remain after this one, which decides whether a LoadMoreSection
            // is re-appended.
            val loadMore = remainingSections.isNotEmpty()
            withContext(Dispatchers.IO) {
                // Any throw below, including a failed cast or error(), skips this section. It is
                // logged and the next one is loaded. On success, any existing LoadMoreSection is
                // dropped, the new section is appended, and LoadMoreSection goes back at the end.
                runCatching {
                    when (section) {
                        is SponsoredLinksFilter -> {
                            // Casting to SponsoredSearchRepository throws if searchService is
                            // another implementation, and the failure path handles it.
                            val data = (searchService as SponsoredSearchRepository)
                                .sponsoredApi.getSponsoredLinks()
                                .body() ?: error("no sponsored links")
                            SponsoredLinks(data.data)
                        }

                        is SponsoredPostsFilter -> {
                            val data = (searchService as SponsoredSearchRepository)
                                .sponsoredApi.getSponsoredPosts("search", null, 1)
                                .body()
                                ?: error("no sponsored posts")
                            SponsoredPosts(data.articles)
                        }

                        is RealtimeNewsArticles -> {
                            val newsCategory = section.newsCategory
                            val articles = when (newsCategory.id) {
                                // local news, looked up by the IP location
                                0 -> {
                                    val location = (locationService as LocationServiceImpl).getIpLocation()
                                        ?: error("no location")
                                    val locality = "${location.name}, ${location.countryName}"
                                    fetchLocal(
                                        realtimeNewsApis,
                                        locality,
                                    ) ?: error("no local news for locality, $locality")
                                }

                                // top stories
                                1 -> {
                                    // Realtime top stories first, then the category feed; the
                                    // section fails only if both return null.
                                    fetchTopStories(realtimeNewsApis)
                                        ?: fetchCategory(newsApis, section)
                                        ?: error("no top stories")
                                }

                                else -> {
                                    // The realtime topic is tried only when realtimeTopic is
                                    // non-null.
                                    section.realtimeTopic?.let { fetchTopic(realtimeNewsApis, it) }
                                        ?: fetchCategory(newsApis, section)
                                        ?: error(
                                            "no articles for category, ${section.name}",
                                        )
                                }
                            }
                            // Only articles with a non-empty imageUrl are kept, at most five.
                            NewsArticles(
                                category = newsCategory,
                                articles = articles.filter { it.imageUrl.isNotEmpty() }.take(5),
                            )
                        }
                    }
                }.fold(
                    onSuccess = {
                        sectionKeyState.update((sectionKeyState.current()?.filterNot { section -> section is LoadMoreSection } ?: emptyList()) + it + if (loadMore) listOf(LoadMoreSection) else emptyList())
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
